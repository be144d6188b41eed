/*
 * Base fragment that inflates its layout once, keeps rootView across view recreation, and on each
 * onViewCreated calls the subclass hooks initViews, then applyInsets, then initData. Helper
 * setters look views up under rootView and do nothing when an id is not found. Page start and end
 * go to TCAgent under the class's simple name, and the host activity is held, cast to BaseAct,
 * between onAttach and onDetach.
 */
package calendar.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.gyf.immersionbar.ImmersionBar;

import com.hw.lambda.calendar.lite.R;
import com.hw.lambda.calendar.lite.base.BaseAct;
import com.tendcloud.tenddata.TCAgent;

public abstract class CalendarBaseFragment extends Fragment {

    /**
     * Null before onAttach and after onDetach, so code that uses it needs an attached fragment.
     */
    public BaseAct activity;

    public View rootView;
    public String pageName;

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    public void setViewVisibility(int resId, boolean visible) {
        View view = rootView.findViewById(resId);
        if (null != view) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity, pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(activity, pageName);
    }

    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void initData();

    /**
     * Subclasses may set these in initViews; applyInsets prefers overlayView when both are set.
     */
    public View overlayView;
    public View fallbackView;

    /**
     * Also forces the view visible, so a view hidden in the layout appears once it gets a
     * listener.
     */
    public void setViewClickListener(int resId, View.OnClickListener clickListener) {
        View btn1 = rootView.findViewById(resId);
        if (null != btn1) {
            btn1.setOnClickListener(clickListener);
            btn1.setVisibility(View.VISIBLE);
        }
    }

    public void setViewText(int resId, String text) {
        TextView text1 = rootView.findViewById(resId);
        if (null != text1) {
            text1.setText(text);
        }
    }

    /**
     * The return type is inferred at the call site, so assigning the result to the wrong View
     * subtype fails there with ClassCastException.
     */
    public final <T extends View> T findView(int viewId) {
        return rootView.findViewById(viewId);
    }

    /**
     * Any failure, such as a missing resource or a detached fragment with null activity, is
     * printed and leaves the background unchanged.
     */
    public void setTintedBackground(int drawableBgResId, int colorId, View view) {
        try {
            VectorDrawableCompat up = VectorDrawableCompat.create(getResources(), drawableBgResId, activity.getTheme());
            up.setTint(getResources().getColor(colorId));
            view.setBackground(up);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(String appbarTitle) {
        TextView appbar_title = rootView.findViewById(R.id.appbar_title);
        if (null != appbar_title) {
            appbar_title.setText(appbarTitle);
        }
    }

    public void setSubtitle(String appbarSubtitle) {
        TextView appbar_subtitle = findView(R.id.appbar_subtitle);
        if (null != appbar_subtitle) {
            appbar_subtitle.setText(appbarSubtitle);
            appbar_subtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A View can have only one parent, so a kept rootView is detached from its old container
     * before it is returned again. Because onViewCreated follows, initViews and initData run again
     * on the same views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException when the host is not a BaseAct.
        activity = (BaseAct) context;
        super.onAttach(context);
        pageName = getClass().getSimpleName();
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    // hand the overlay view, or else the fallback view, to the inset helper
    public final void applyInsets() {
        if (overlayView != null) {
            ImmersionBar.setTitleBar(this, overlayView);
        } else {
            ImmersionBar.setStatusBarView(this, fallbackView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        // Runs after initViews, so overlayView or fallbackView may be set there.
        applyInsets();
        initData();
    }

    /**
     * Reapplies insets because a change such as rotation can alter the status bar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        applyInsets();
    }
}
