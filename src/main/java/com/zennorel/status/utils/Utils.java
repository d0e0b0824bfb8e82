/*
 * Holds navigation helpers: an ordered map pairing category keys with status keys, the extra names
 * for passing data, and a launcher that starts a screen with those extras and a slide animation.
 */
package com.zennorel.status.utils;

import android.app.Activity;
import android.content.Intent;

import com.zennorel.status.R;

import java.util.LinkedHashMap;

public class Utils {

    /**
     * The instance initializer fills the map once at class load, and LinkedHashMap iterates in the
     * listed order.
     */
    public static final LinkedHashMap<String, String> TABLE_MAP = new LinkedHashMap<String, String>() {{
    put("Kannad_cat", "Kannad_status");
    put("bangla_cat", "bangla_status");
    put("english_cat", "english_status");
    put("gujarati_cat", "gujarati_status");
    put("hindi_cat", "hindi_status");
    put("marathi_cat", "marathi_status");
    put("punjabi_cat", "punjabi_status");
    put("tamil_cat", "tamil_status");
    put("telugu_cat", "telugu_status");
    }};

    public static final String CATEGORY_ID = "cat_id";
    public static final String TABLE_NAME = "table_name";
    public static final String TITLE = "title";



    public static void gotToActivity(Activity mActivity, String category_id, String table_name, Class<?> distinationClass, String category_name) {
        Intent in = new Intent(mActivity, distinationClass);

        in.putExtra(CATEGORY_ID, category_id);
        in.putExtra(TABLE_NAME, table_name);
        in.putExtra(TITLE, category_name);
        mActivity.startActivity(in);
        // Must follow startActivity so the slides replace the default transition.
        mActivity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }




}
