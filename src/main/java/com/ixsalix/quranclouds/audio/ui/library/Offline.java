/*
 * Lists downloaded posts from the local database vertically in the shared sub-library layout,
 * setting the downloads title and its own empty-state message. The layout manager is set up front,
 * and each database callback installs a new adapter over a fresh copy of the result.
 */
package com.ixsalix.quranclouds.audio.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.adapter.PostAdapter;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.DatabaseHolder;

import java.util.ArrayList;

public class Offline extends Fragment {
    TextView noSurah;

    TextView libraryTitle;
    ArrayList<Models> listOffline = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.library_sub_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noSurah = view.findViewById(R.id.noDataSubLibrary);
        libraryTitle = view.findViewById(R.id.libraryTitle);
        recyclerView = view.findViewById(R.id.subLibraryRec);
        noSurah.setText(getString(R.string.you_have_not_downloaded_any_surah));
        libraryTitle.setText(getString(R.string.downloads));

        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not relayout the whole view.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        DatabaseHolder.fetchOfflineList(getContext(), posts -> {
            ArrayList<Models> arrayList = new ArrayList<>(posts);
            recyclerView.setAdapter(new PostAdapter(arrayList));
            // With zero downloads the empty-state message shows instead of the list.
            if (posts.size() > 0) {
                noSurah.setVisibility(View.GONE);
            } else {
                noSurah.setVisibility(View.VISIBLE);
            }
        });

    }
}
