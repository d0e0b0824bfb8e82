/*
 * Lists the categories of one language table, whose name arrives in the table_name intent extra
 * and also becomes the toolbar title. The rows come from MyDatabase.getCategory in onCreate.
 * onResume moves the shared banner into this screen and sets the row click handler. That handler
 * opens StatusActivity with the tapped category's id as text, the table that Utils.TABLE_MAP pairs
 * with this category table, and the category name.
 */
package com.zennorel.status.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennorel.status.App;
import com.zennorel.status.R;
import com.zennorel.status.adapters.CategoryAdapter;
import com.zennorel.status.helper.MyDatabase;
import com.zennorel.status.utils.Utils;

public class CategoryActivity extends AppCompatActivity {
    @BindView(R.id.category_rv)
    RecyclerView listView;
    MyDatabase db;
    String cat_name;
    Toolbar toolbar;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        db = new MyDatabase(this);
        toolbar = findViewById(R.id.toolbar);
        cat_name = getIntent().getStringExtra("table_name");
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);
            toolbar.setTitle(cat_name);
        }
        mRecyclerView = findViewById(R.id.category_rv);
        assert mRecyclerView != null;
        // Adapter changes never resize the RecyclerView itself, so it can skip relaying out its
        // parent when items update.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CategoryAdapter(db.getCategory(cat_name));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App app = (App) getApplication();
        app.loadAd(findViewById(R.id.adView));

        ((CategoryAdapter) mAdapter).setOnItemClickListener(new CategoryAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, int category_id,String category_name) {
                Utils.gotToActivity(CategoryActivity.this, category_id + "", Utils.TABLE_MAP.get(cat_name), StatusActivity.class,category_name);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition override must come after finish to replace the default exit animation
        // with a slide to the right.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
