/*
 * Builds the readers home screen: a button that opens the Quran activity, a horizontal strip of
 * trending readers that moves one page at a time, and a grid of all users. onCreateView inflates
 * the layout and wires the button. onViewCreated chooses the grid columns from the orientation,
 * sets up the strip, and starts two FirebaseHandler.fetchDataUser loads, one for "trends/users"
 * and one for "users". Their callbacks copy the results into the trendList and list fields and
 * attach new adapters.
 */
package com.ixsalix.quranclouds.users.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.FirebaseHandler;
import com.ixsalix.quranclouds.quran.Quran;
import com.ixsalix.quranclouds.users.adapters.AdapterReaderTrendHome;
import com.ixsalix.quranclouds.users.adapters.UserAdapter;
import com.ixsalix.quranclouds.users.profile.ModelReaders;

import java.util.ArrayList;
import java.util.Random;

public class Readers extends Fragment {

    ImageView quran;
    GridLayoutManager gridLayoutManager;

    ArrayList<ModelReaders> trendList = new ArrayList<>();

    /**
     * Static, so it refers to the users grid of the most recently created view of this fragment.
     */
    public static RecyclerView recyclerView;


    ArrayList<ModelReaders> list = new ArrayList<>();

    RecyclerView recReaderTrend;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.reader_home, container, false);

        quran = view.findViewById(R.id.QuranBtn);
        quran.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), Quran.class);
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int orientation= getContext().getResources().getConfiguration().orientation;

        // Three columns in landscape and one in portrait. Unlike the profile screen, screen size
        // is not considered.
        if(orientation== Configuration.ORIENTATION_LANDSCAPE){
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }else{
            gridLayoutManager = new GridLayoutManager(getContext(), 1);
        }

        recReaderTrend = view.findViewById(R.id.readerTrend);
        SnapHelper snapHelper = new PagerSnapHelper();
        // The PagerSnapHelper makes each fling settle on a single trending reader instead of
        // stopping between items.
        snapHelper.attachToRecyclerView(recReaderTrend);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recReaderTrend.setLayoutManager(horizontalLayoutManager);

        FirebaseHandler.fetchDataUser("trends/users", list -> {

            Random random=new Random();
            trendList.clear();
            // The list is cleared and refilled, so a repeated callback replaces the trending
            // readers instead of duplicating them.
            trendList.addAll(list);
            recReaderTrend.setAdapter(new AdapterReaderTrendHome(trendList));
            if (!list.isEmpty()) {
                // Picks a random start index in 0..size-1. With size 3, the target is 0, 1 or 2.
                horizontalLayoutManager.scrollToPosition(random.nextInt(list.size()));
            }
        });

        recyclerView = view.findViewById(R.id.recUsers);

        // The callback parameter shadows the field, which is why the field is reached through
        // this.list.
        FirebaseHandler.fetchDataUser("users", list -> {

            this.list.clear();
            this.list.addAll(list);
            // The layout manager and visibility are set only once users arrive, so the grid stays
            // in its layout-defined state until the first delivery.
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(new UserAdapter(this.list));
            recyclerView.setVisibility(View.VISIBLE);


        });
    }
}
