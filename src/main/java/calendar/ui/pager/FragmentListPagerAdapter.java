/*
 * Feeds a ViewPager from the mutable fragments list, taking count and items straight from it. When
 * attachOnInstantiate is set, instantiateItem swaps whatever fragment the base adapter supplies
 * for the list's fragment at that position, under the same tag.
 */
package calendar.ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import calendar.ui.fragment.CalendarBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public final FragmentManager fragmentManager;
    public List<CalendarBaseFragment> fragments = new ArrayList<>();
    public boolean attachOnInstantiate;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        // Kept here so instantiateItem can open its own transactions.
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
     * changes to the list show up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (attachOnInstantiate) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String tag = fragment.getTag();
            // swap the fragment the pager created for the one from the list, reusing its tag
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.remove(fragment);

            Fragment replacement = fragments.get(position);
            if (!replacement.isAdded()) {
                // Reusing the tag lets the base adapter's later lookups by that tag find the
                // replacement.
                transaction.add(container.getId(), replacement, tag);
                transaction.attach(replacement);
                // commitAllowingStateLoss does not throw if the host has already saved its state.
                transaction.commitAllowingStateLoss();
            }

            return replacement;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base adapter detaches the fragment rather than removing it.
        super.destroyItem(container, position, object);
    }
}
