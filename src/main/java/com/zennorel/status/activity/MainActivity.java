/*
 * Starting screen with one button handler per language, each opening CategoryActivity for that
 * language's category table, and a back button that asks for a rating instead of leaving. The
 * table names passed here must match MyDatabase's category table constants letter for letter. The
 * category table name that CategoryActivity receives serves both as the SQL table and as the
 * Utils.TABLE_MAP key. On each resume this screen pulls the single shared banner into its own
 * adView container.
 */
package com.zennorel.status.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zennorel.status.App;
import com.zennorel.status.R;
import com.zennorel.status.utils.Utils;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App app = (App) getApplication();
        app.loadAd(findViewById(R.id.adView));
    }


    /**
     * Each handler has the public, single View parameter form that an android:onClick layout
     * attribute needs; the empty strings leave the id and name arguments of gotToActivity blank,
     * since a language screen needs only the table.
     */
    public void btnHindiOnClick(View view) {
        Utils.gotToActivity(this, "", "hindi_cat", CategoryActivity.class, "");
    }

    public void btnEnglishOnClick(View view) {
        Utils.gotToActivity(this, "", "english_cat", CategoryActivity.class, "");
    }

    public void btnMarathiOnClick(View view) {
        Utils.gotToActivity(this, "", "marathi_cat", CategoryActivity.class, "");
    }

    public void btnPunjabiOnClick(View view) {
        Utils.gotToActivity(this, "", "punjabi_cat", CategoryActivity.class, "");
    }

    public void btnGujratiOnClick(View view) {
        Utils.gotToActivity(this, "", "gujarati_cat", CategoryActivity.class, "");
    }

    public void btnTamilOnClick(View view) {
        Utils.gotToActivity(this, "", "tamil_cat", CategoryActivity.class, "");
    }

    public void btnTeluguOnClick(View view) {
        Utils.gotToActivity(this, "", "telugu_cat", CategoryActivity.class, "");
    }

    public void btnKannadaOnClick(View view) {
        // The case is kept as in MyDatabase.TABLE_KANNAD_CATEGORY, which is spelled with a capital
        // K.
        Utils.gotToActivity(this, "", "Kannad_cat", CategoryActivity.class, "");
    }

    public void btnBangaliOnClick(View view) {
        // This button uses the bangla prefix, matching TABLE_BANGLA_CATEGORY.
        Utils.gotToActivity(this, "", "bangla_cat", CategoryActivity.class, "");
    }

    @Override
    public void onBackPressed() {
        askRate();
    }

    public void askRate() {
        new MaterialStyledDialog.Builder(this)
                .setStyle(Style.HEADER_WITH_ICON)
                .setTitle("Having Fun?")
                .setDescription(getString(R.string.rate_message))
                .setIcon(getResources().getDrawable(R.mipmap.ic_launcher))
                .setPositiveText(getString(R.string.ok_sure))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Opens the Play Store listing for this app, keyed by its own package
                        // name, in whatever app handles the link.
                        MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                    }
                })
                .setNegativeText("Exit")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.cancel();
                        // finish closes this screen and System.exit(0) then ends the whole
                        // process, which also stops the interstitial load and show cycle held by
                        // App.
                        finish();
                        System.exit(0);
                    }
                })
                .setCancelable(true)
                .show();
    }
}
