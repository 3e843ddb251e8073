/*
 * Serves a caller-supplied list of fragments to a ViewPager2: the page count is the list size, and
 * each position returns the fragment at that index. A null list is replaced by an empty one, so
 * the adapter shows no pages.
 */
package app.list.item;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    public FragmentTabAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Returns the held list itself, the same object the constructor received, not a copy.
     */
    public List<Fragment> getFragments() {
        return this.fragments;
    }
}
