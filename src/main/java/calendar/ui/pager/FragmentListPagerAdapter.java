package calendar.ui.pager;

import a.k.a.a_2;
import a.k.a.h;
import a.k.a.o;
import a.k.a.q;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import calendar.ui.fragment.CalendarBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from the fragments list, and the page count is its size, so the list must hold an
 * entry for every position the pager asks for.
 */
public class FragmentListPagerAdapter extends o {

    public final h fragmentManager;
    public List<CalendarBaseFragment> fragments = new ArrayList<>();
    public boolean attachOnInstantiate;

    public FragmentListPagerAdapter(h fm) {
        super(fm);
        // Kept here so a(ViewGroup, int) can open its own transactions.
        this.fragmentManager = fm;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public int a(Object object) {
        // POSITION_NONE
        return -2;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (attachOnInstantiate) {
            Fragment fragment = (Fragment) super.a(container, position);
            String tag = fragment.getTag();
            // swap the fragment the pager created for the one from the list, reusing its tag
            q transaction = fragmentManager.a();

            transaction.c(fragment);

            // The list entry at this position replaces the created fragment and reuses its tag.
            Fragment replacement = fragments.get(position);
            if (replacement.isAdded()) {
            } else {
                transaction.a(container.getId(), replacement, tag, 1);
                transaction.a(new q.a_2(7, replacement));
                ((a_2) transaction).a(true);
            }

            // The list fragment, not the one super created, becomes this page's object.
            return replacement;
        } else {
            return super.a(container, position);
        }
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        super.b(container, position, object);
        if (object instanceof Fragment) {
            Fragment frag = (Fragment) object;
        }
    }
}
