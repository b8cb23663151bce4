/*
 * Connects the main activity's sliding player panel and its post menu to static fields, so that
 * other classes can reach these views. The constructor needs a MainActivity whose layout is
 * already set: it looks up views by id, reads the action bar height from the theme, and inflates
 * the downed_menu bottom sheet. It then pulls the share, save and delete rows out of that sheet
 * and hides the panel. Finally it installs the slide listener: while the panel is dragged,
 * slideOffset moves the bottom buttons and cross-fades the mini header (topExoHolder) against the
 * collapse header (downHolder).
 */
package com.ixsalix.quranclouds.utils;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.player.PlayerButtons;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public class HomeHelper {

    MainActivity view;
    Context context;
    @SuppressLint("StaticFieldLeak")
    public static SlidingUpPanelLayout mLayout;

    @SuppressLint("StaticFieldLeak")
    public static LinearLayout topExoHolder, deletePost, savePost;
    public static LinearLayout downHolder, bottomBtnHolder, likeHolder, dnHolder;
    public static int actionBarHeight;
    public static BottomSheetDialog downedMenu;
    public static LinearLayout sharePost;

    public static FragmentManager fragmentManager;

    /**
     * Each construction overwrites every static field, so the most recent HomeHelper decides which
     * views the other classes use.
     */
    public HomeHelper(Context context, MainActivity view, FragmentManager fragmentManager) {

        this.context = context;
        this.view = view;
        HomeHelper.fragmentManager = fragmentManager;
        mLayout = view.findViewById(R.id.main_slidPlayer);

        likeHolder = view.findViewById(R.id.likeHolder);
        dnHolder = view.findViewById(R.id.dnHolder);


        topExoHolder = view.findViewById(R.id.topExoHolder);
        downHolder = view.findViewById(R.id.downHolder);
        bottomBtnHolder = view.findViewById(R.id.bottomBtnHolder);


        TypedValue tv = new TypedValue();
        view.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        // The theme's actionBarSize is converted to pixels. It is the full distance the bottom
        // buttons move when the panel is fully open.
        actionBarHeight = view.getResources().getDimensionPixelSize(tv.resourceId);

        downedMenu = new BottomSheetDialog(view);
        View downedMenuView = view.getLayoutInflater().inflate(R.layout.downed_menu, null, false);
        // The sheet's content must be set here, before menuBtn runs, because menuBtn looks its
        // rows up inside the dialog.
        downedMenu.setContentView(downedMenuView);

        menuBtn();
        onStartActivity();
        firebaseLoading();
        screenWidthSize();

    }

    // Screen width in pixels, or 0 when no window manager is available
    public int screenWidthSize() {
        int widthInPixels = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
            widthInPixels = metrics.widthPixels;
        }


        return widthInPixels;
    }

    private void menuBtn() {

        sharePost = downedMenu.findViewById(R.id.postShare);
        savePost = downedMenu.findViewById(R.id.postSave);
        deletePost = downedMenu.findViewById(R.id.postDel);


    }

    private void onStartActivity() {
        // The panel starts hidden; only calls elsewhere that change its state reveal it.
        mLayout.setPanelState(PanelState.HIDDEN);

        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);

                int viewHeight = view.getWindow().getDecorView().getHeight();

                int panelBottomY = (int) (panel.getY() + mLayout.getPanelHeight());

                // The mini header comes back once the panel's bottom edge is at or below half the
                // window height. With a 2000 px window, panel y 900 and panel height 200, the
                // bottom is 1100, which is at least 1000, so it shows.
                if (panelBottomY >= (viewHeight / 2)) {

                    topExoHolder.setVisibility(View.VISIBLE);

                }

                // Only during a drag does the offset drive the views. At offset 0.5 with a 112 px
                // action bar, the buttons move down 56 px and both headers sit at alpha 0.5.
                if (mLayout.getPanelState() == PanelState.DRAGGING) {

                    bottomBtnHolder.setTranslationY(actionBarHeight * slideOffset);
                    topExoHolder.setAlpha(1 - slideOffset);
                    downHolder.setAlpha(slideOffset);
                }


            }

            @Override
            public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);

                // The state is read from mLayout rather than from newState. When hidden, the
                // bottom buttons return to their resting place.
                if (mLayout.getPanelState() == PanelState.HIDDEN) {

                    bottomBtnHolder.setTranslationY(0);

                }


                if (mLayout.getPanelState() == PanelState.EXPANDED) {

                    topExoHolder.setVisibility(View.GONE);

                }

                // Collapsing the panel also collapses PlayerButtons.readslide, so that static
                // behaviour must already be assigned before the panel first reaches COLLAPSED.
                if (mLayout.getPanelState() == PanelState.COLLAPSED) {

                    PlayerButtons.readslide.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }

            }
        });

        // Tapping the mini header opens the full player, and tapping the down header closes it
        // back to the collapsed bar.
        topExoHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(PanelState.EXPANDED);
            }
        });

        downHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(PanelState.COLLAPSED);
            }
        });
    }

    public void getFunction() {


    }

    private void firebaseLoading() {


    }
}
