/*
 * Search screen that loads posts and users through FirebaseHandler, then narrows both as the user
 * types in one text box. Each change of the text runs filter, which matches posts by name, English
 * name or surah number and users by name or English name, and shows a result section only when its
 * list is non-empty. Suggestion labels just write a preset term into the box, which triggers the
 * same filter. Tapping a result queues the adapter's whole current list into ServicePlayer.player
 * and starts at the tapped post; several lifecycle callbacks hide the keyboard.
 */
package com.ixsalix.quranclouds.audio.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.adapter.UserAdapterSearch;
import com.ixsalix.quranclouds.audio.model.ModelSearchPost;
import com.ixsalix.quranclouds.data.FirebaseHandler;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.users.profile.ModelReaders;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Search extends Fragment {
    TextView kahf,baqara,kahf18,mulk,fatiha,taha,raadKurdi;
    /**
     * Search terms for the suggestion labels, set per language in onViewCreated.
     */
    String baqaraT,kahfT,tahaT,mulkT,fatihaT,raad;
    RecyclerView userSearch,postSearch;
    LinearLayout userSearchHolder, postSearchHolder,progressBar,searchSuggestionPost;
    EditText search;
    /**
     * Full post list shared by the search callback, which refills it in place, and by filter,
     * which reads it; the adapter is first built over this same list.
     */
    List<ModelSearchPost> postData = new ArrayList<>();
    PostAdapterSearch adapter;
    /**
     * Rebuilt on each filter call and handed to the adapter, which then shows it instead of
     * postData.
     */
    ArrayList<ModelSearchPost> filteredlist;
    /**
     * User list refilled by the users callback and scanned by filter.
     */
    ArrayList<ModelReaders> userList = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.search_home, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userSearchHolder = view.findViewById(R.id.userSearchHolder);
        userSearchHolder.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressBar);
        postSearchHolder = view.findViewById(R.id.postSearchHolder);
        postSearchHolder.setVisibility(View.GONE);
        userSearch = view.findViewById(R.id.UserSearch);
        postSearch = view.findViewById(R.id.postSearch);
        searchSuggestionPost = view.findViewById(R.id.searchSuggestionPost);
        search = view.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the suggestion labels in place of the result list.
                if(s.toString().isEmpty())
                {
                    searchSuggestionPost.setVisibility(View.VISIBLE);
                    postSearch.setVisibility(View.GONE);
                }else {
                    searchSuggestionPost.setVisibility(View.GONE);
                    postSearch.setVisibility(View.VISIBLE);
                }
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The search callback in getResultData and the fetchData callback below each set a new
        // adapter on postSearch, so whichever finishes last replaces the other; the fetchData one
        // then filters again by the text already typed.
        getResultData();
        FirebaseHandler.fetchData("post", myPostData -> {
            // Hides the loading indicator once this fetch returns; the search callback does not
            // touch it.
            progressBar.setVisibility(View.GONE);
            adapter = new PostAdapterSearch(getContext(),postData);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            postSearch.setLayoutManager(manager);
            postSearch.setAdapter(adapter);
            // Reapplies whatever text is already in the box, so a query typed before the data
            // arrived still produces results.
            filter(search.getText().toString());
        });
        kahf = view.findViewById(R.id.kahf);
        baqara = view.findViewById(R.id.baqara);
        kahf18 = view.findViewById(R.id.kahf18);
        taha = view.findViewById(R.id.taha);
        fatiha = view.findViewById(R.id.fatiha);
        raadKurdi = view.findViewById(R.id.raad_kurdi);
        mulk = view.findViewById(R.id.mulk);
        // Chooses the preset terms by app language; filter matches them against both name and
        // enName, ignoring case.
        if(MainActivity.language.equals("ar")){
            baqaraT = "بقرة";
            kahfT= "كهف";
            tahaT= "طه";
            mulkT= "الملك";
            fatihaT= "الفاتحه";
            raad="رعد";
        }
        else
        {
            baqaraT = "baqarah";
            kahfT= "kahf";
            tahaT= "taha";
            mulkT= "mulk";
            fatihaT= "fatiha";
            raad="raad";
        }
        kahf.setOnClickListener(v->{
        search.setText(kahfT);
        });
        baqara.setOnClickListener(v->{
            search.setText(baqaraT);
        });
        kahf18.setOnClickListener(v->{
            // Digits go through the suratNo test, so any post whose surah number string contains
            // "18" matches.
            search.setText("18");
        });
        mulk.setOnClickListener(v->{
            search.setText(mulkT);
        });
        fatiha.setOnClickListener(v->{
            search.setText(fatihaT);
        });
        taha.setOnClickListener(v->{
            search.setText(tahaT);
        });
        raadKurdi.setOnClickListener(v->{
            search.setText(raad);
        });
    }
    /**
     * Registers both remote loads; the post callback installs an adapter over the full list
     * without reapplying the typed text, and the user callback does the same for readers.
     */
    private void getResultData()
    {


        FirebaseHandler.fetchDataSearch("post", new FirebaseHandler.DataChangeListenerSearch() {
            @Override
            public void onDataChange(ArrayList<ModelSearchPost> post) {
                // Clearing and refilling keeps the same list object that filter and any adapter
                // built earlier still read.
                postData.clear();
                postData.addAll(post);
                adapter = new PostAdapterSearch(getContext(),postData);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

                postSearch.setLayoutManager(manager);
                postSearch.setAdapter(adapter);
            }
        });
        FirebaseHandler.fetchDataUser("users", new FirebaseHandler.DataChangeListenerUser() {
            @Override
            public void onDataChange(ArrayList<ModelReaders> user) {
                userList.clear();
               userList.addAll(user);
                // Starts with the full user list; filter replaces this adapter with one over the
                // matching users.
                UserAdapterSearch userAdapterSearch = new UserAdapterSearch(userList,search);
                userSearch.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                userSearch.setAdapter(userAdapterSearch);
            }
        });
    }
    /**
     * Posts match when name or enName contains the text ignoring case, or suratNo contains it as
     * typed; for example "Kahf" matches an enName of "Al-Kahf" through the lowered forms.
     */
    private void filter(String text){
        filteredlist = new ArrayList<>();
        for (ModelSearchPost item: postData) {
            if(item.name.toLowerCase().contains(text.toLowerCase())|| item.suratNo.contains(text)||item.enName.toLowerCase().contains(text.toLowerCase())){

                filteredlist.add(item);
            }
            // Visibility and the adapter list are updated inside the loop, so after the last item
            // the section reflects the complete match list; with empty postData nothing here runs
            // and the section keeps its previous visibility. Empty text matches every item, yet
            // the section stays hidden.
            if(text.isEmpty()){
                postSearchHolder.setVisibility(View.GONE);
            }
            else {
                if(filteredlist.isEmpty()){
                    postSearchHolder.setVisibility(View.GONE);
                }else {
                    postSearchHolder.setVisibility(View.VISIBLE);
                    // adapter is non-null here because postData is only filled by the callback
                    // that also creates the adapter.
                    adapter.filterList(filteredlist);
                }
            }

        }
        //user filter
        ArrayList<ModelReaders> filteredUsers = new ArrayList<>();
        // Users follow the same rules on name and enName; each matching step builds a new
        // UserAdapterSearch over the growing match list, so the last one set shows all matches.
        for (ModelReaders item : userList) {
            if (item.name.toLowerCase().contains(text.toLowerCase())||item.enName.toLowerCase().contains(text.toLowerCase())) {
                filteredUsers.add(item);
            }
            if(text.isEmpty()){
                userSearchHolder.setVisibility(View.GONE);
            }
            else {
                if(filteredUsers.isEmpty()){
                    userSearchHolder.setVisibility(View.GONE);
                }else {
                    userSearchHolder.setVisibility(View.VISIBLE);
                    UserAdapterSearch userAdapterSearch = new UserAdapterSearch(filteredUsers,search);
                    userSearch.setAdapter(userAdapterSearch);
                }
            }

        }
    }
    /**
     * An inner rather than static class, so the click handler can reach the fragment's activity
     * for the keyboard service.
     */
    private class PostAdapterSearch extends RecyclerView.Adapter<PostAdapterSearch.MyViewHolder> {
        List<ModelSearchPost> model;
        int currentItem;
        Context context;
        public PostAdapterSearch(Context context, List<ModelSearchPost> model){
            this.context=context;
            this.model=model;
        }
        /**
         * Swaps the list reference and redraws every row; the passed list becomes what a tap
         * queues for playback.
         */
        public void filterList(List<ModelSearchPost> filteredlist ){
            this.model = filteredlist;
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.search_item_row, parent, false);

            return new MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull Search.PostAdapterSearch.MyViewHolder holder, int position) {


            currentItem= position;


            holder.bind(model.get(currentItem));

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.recyleview);
            holder.itemView.setAnimation(animation);

            holder.itemView.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if(MainActivity.noInternet){
                    MainActivity.networkIsNotActivity();

                }else {
                    currentItem=position;

                    // Queues every post the adapter currently shows and starts at the tapped index
                    // from 0 ms; with three filtered results, tapping the second starts at index 1
                    // and the other two stay in the queue.
                    ServicePlayer.player.setMediaItems(getMediaItems(model), position, 0);
                    ServicePlayer.player.prepare();
                    ServicePlayer.player.play();
                    // Reports the started post id to MainActivity and flags that playback came
                    // from a post.
                    MainActivity.letPlay(model.get(position).id);
                    MainActivity.isPlayedPost = true;


                }

            });

        }

        /**
         * One media item per post in list order, so queue indices line up with adapter positions;
         * the media id carries the post id and the uri its link.
         */
        private List<MediaItem> getMediaItems(List<ModelSearchPost> posts) {
            List<MediaItem> mediaItems = new ArrayList<>();
            for (ModelSearchPost post : posts) {
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(post.link)
                        .setMediaMetadata(getMetaData(post))
                        .setMediaId(post.id)
                        .build();
                mediaItems.add(mediaItem);
            }
            return mediaItems;
        }

        private MediaMetadata getMetaData(ModelSearchPost post) {
            // suratNo must parse as a decimal int, or NumberFormatException is thrown from the tap
            // handler; the number goes into the disc number field and the link into writer.
            int surahNo = Integer.parseInt(post.suratNo);
            return new MediaMetadata.Builder()
                    .setTitle(post.enName)
                    .setSubtitle(post.name)
                    .setArtist(post.username)
                    .setAlbumArtist(post.username)
                    .setDiscNumber(surahNo)
                    .setWriter(post.link)
                    .build();
        }

        @Override
        public int getItemCount() {
            return model.size();
        }


        /**
         * Returning the position makes each row its own view type, so a holder is only reused for
         * the same position and rows are not shared between items.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView postTitle,postReader;
            ImageView proImg ;
            LinearLayout postSearchHolder;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                postSearchHolder = itemView.findViewById(R.id.postSearchHolder);
                postTitle = itemView.findViewById(R.id.postTitleS);
                postReader = itemView.findViewById(R.id.postReaderS);
                proImg = itemView.findViewById(R.id.postPikS);

            }


            /**
             * Loads the avatar from username.jpg in the app files directory when present,
             * otherwise from the remote users folder, then fills the title and reader name
             * asynchronously.
             */
            public void bind(@NonNull ModelSearchPost post) {
                String username = post.username;
                String imgUrl = "https://files.example/QuranReaders/main/users/" + username + ".jpg";

                // Get the app's files directory
                File filesDir = itemView.getContext().getFilesDir();
                File imageFile = new File(filesDir, username + ".jpg");

                if (imageFile.exists()) {
                    // If the image exists locally, load it using Glide
                    Glide.with(proImg)
                            .load(imageFile)
                            .into(proImg);
                } else {
                    // If the image doesn't exist locally, load it from online
                    Glide.with(proImg)
                            .load(imgUrl)
                            .into(proImg);
                }
                // Only the title callback is used; the subtitle one does nothing.
                SurahInfo.fetchSuraName(post.suratNo,itemView.getContext(), new SurahInfo.getAudioInfoListener() {
                    @Override
                    public void setSuraTitle(String suraTitle) {
                        postTitle.setText(suraTitle);
                    }

                    @Override
                    public void setSuraSubTitle(String subTitle) {

                    }

                });
                // A single read of this user's node; it does not keep listening for later changes.
                FirebaseDatabase.getInstance().getReference().child("users").child(post.username).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // When the user node is missing, or the read is cancelled, the reader text
                        // is left as it was.
                        if(snapshot.exists()){
                            // A missing name child is shown as "".
                            String readerAr = Objects.toString(snapshot.child("profileName").getValue(), "");
                            String readerEn = Objects.toString(snapshot.child("enName").getValue(), "");
                            // Language "ar" shows profileName; any other language shows enName.
                            if(MainActivity.language.equals("ar")){
                                postReader.setText(readerAr);
                            }else {
                                postReader.setText(readerEn);
                            }

                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
                Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.recyleview);
                itemView.setAnimation(animation);

            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(search!=null){
            hideKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }
    /**
     * Does nothing until onViewCreated has found search; otherwise it drops the box's focus and
     * asks the input method to hide the keyboard for that box's window.
     */
    void hideKeyboard(){
        if(search!=null) {
            search.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(search.getWindowToken(), 0);
        }

    }
}
