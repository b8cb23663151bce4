/*
 * Lists the posts stored as liked in the local database in a vertical list, using the shared
 * sub-library layout with its own title and empty-state text. The list and its adapter are rebuilt
 * each time the database callback delivers.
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

public class Liked extends Fragment {
    TextView libraryTitle;
    TextView noLiked;
    /**
     * Reused across callbacks; cleared before refilling so earlier results do not pile up.
     */
    ArrayList<Models> list = new ArrayList<>();
    RecyclerView post;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.library_sub_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        libraryTitle = view.findViewById(R.id.libraryTitle);
        noLiked = view.findViewById(R.id.noDataSubLibrary);
        post = view.findViewById(R.id.subLibraryRec);
        libraryTitle.setText(getString(R.string.favourites));
        noLiked.setText(getString(R.string.you_have_not_liked_any_posts));
        // The layout manager is set inside this callback, so the list has none until the data
        // arrives.
        DatabaseHolder.fetchLikedList(getContext(), posts -> {

            list.clear();
            list.addAll(posts);
            post.setLayoutManager(new LinearLayoutManager(getContext()));
            post.setAdapter(new PostAdapter(list));
            // An empty result shows the "not liked" message in place of the list.
            if (posts.size() == 0) {
                noLiked.setVisibility(View.VISIBLE);
            } else {
                noLiked.setVisibility(View.GONE);
            }
        });
    }
}
