/*
 * On creation, the screen reads three intent extras: the table name, category id and title. It
 * queries the matching rows through MyDatabase once and hands them to StatusAdapter. Each resume
 * passes the adView container to App.loadAd. A back press finishes the screen with a slide to the
 * right.
 */
package com.zennorel.status.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennorel.status.App;
import com.zennorel.status.R;
import com.zennorel.status.adapters.StatusAdapter;
import com.zennorel.status.helper.MyDatabase;
import com.zennorel.status.utils.Utils;

/**
 * Lists the statuses of one category: the table, category id and title come as the extras that
 * Utils.gotToActivity sends.
 */
public class StatusActivity extends AppCompatActivity {
    @BindView(R.id.status_rv)
    RecyclerView mRecyclerView;
    MyDatabase db;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // Binding has to follow setContentView so that mRecyclerView is found in the inflated
        // layout before it is configured below.
        ButterKnife.bind(this);
        db = new MyDatabase(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        // A missing TITLE extra makes getStringExtra return null, which leaves the toolbar with no
        // title.
        toolbar.setTitle(getIntent().getStringExtra(Utils.TITLE));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An unknown category id yields an empty list, so the screen shows no rows.
        mRecyclerView.setAdapter(new StatusAdapter(db.getStatus(getIntent().getStringExtra(Utils.TABLE_NAME),
                getIntent().getStringExtra(Utils.CATEGORY_ID))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App app = (App) getApplication();
        // This runs on every resume, so the shared banner returns here whenever this screen comes
        // back to the front.
        app.loadAd(findViewById(R.id.adView));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called right after finish so the exit uses these animations instead of the default.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
