/*
 * Shows the list of surahs: the list is fetched through DatabaseHolder, and when its callback
 * delivers the list, the code copies it into qList and attaches a vertical RecyclerView with a
 * QuranAdpter over it.
 */
package com.ixsalix.quranclouds.quran;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.DatabaseHolder;
import com.ixsalix.quranclouds.quran.adapter.QuranAdpter;

import java.util.ArrayList;

public class Quran extends AppCompatActivity {

    RecyclerView recyclerView;
    ArrayList<QModel> qList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);

        recyclerView = findViewById(R.id.QuranRec);

        // The layout manager and adapter are attached only inside the callback, so the screen
        // stays empty until the list arrives; qList is cleared first, so a second delivery would
        // replace the rows rather than append to them.
        DatabaseHolder.getQuranList(getApplicationContext(), list -> {
            qList.clear();
            qList.addAll(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(new QuranAdpter(getApplicationContext(), qList));
        });

    }

}
