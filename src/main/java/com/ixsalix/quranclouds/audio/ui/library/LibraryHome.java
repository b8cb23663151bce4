/*
 * Shows the library menu as a plain text list and routes each tapped row to a destination: the
 * liked and downloads sub-screens inside the main activity, the settings activity, an about
 * sub-screen, or the app's store listing. myData builds the list and its adapter, and the click
 * handler matches rows only by position, so the two must stay in the same order.
 */
package com.ixsalix.quranclouds.audio.ui.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.utils.HomeHelper;

import java.util.ArrayList;
import java.util.List;

public class LibraryHome extends Fragment {
    ListView libraryList;
    /**
     * Kept across view recreation; myData clears it first so repeated calls do not duplicate the
     * entries.
     */
    List<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.library_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        libraryList = view.findViewById(R.id.libraryList);
        // Must run after libraryList is looked up, since it sets the adapter on that view.
        myData();
        libraryList.setOnItemClickListener((parent, view1, position, id) -> {
            // Positions 0 to 4 follow the order in myData: favourites, downloads, settings, about,
            // update. For a sub-screen the target fragment is attached, the library and main
            // screens are hidden, and MainActivity.subScreen is set to the one shown.
            if (position == 0) {
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.liked).hide(MainActivity.library).hide(MainActivity.MainScreen).show(MainActivity.liked).commit();
                MainActivity.subScreen = MainActivity.liked;
            }
            if (position == 1) {
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.offline).hide(MainActivity.library).hide(MainActivity.MainScreen).show(MainActivity.offline).commit();
                MainActivity.subScreen = MainActivity.offline;
            }
            if (position == 2) {
                startActivity(new Intent(getContext(), Settings.class));
            }
            if (position == 3) {
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.about).hide(MainActivity.library).hide(MainActivity.MainScreen).show(MainActivity.about).commit();
                MainActivity.subScreen = MainActivity.about;
            }
            if (position == 4) {
                // The update row opens the store listing with an ACTION_VIEW intent, handled by
                // whichever app claims that link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixsalix.quranclouds"));
                startActivity(intent);
            }

        });
    }


    public void myData() {
        list.clear();
        list.add((String) getText(R.string.favourites));
        list.add((String) getText(R.string.downloads));
        list.add((String) getText(R.string.settings));
        list.add((String) getText(R.string.about));
        list.add((String) getText(R.string.update));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, list);

        libraryList.setAdapter(adapter);
    }

}
