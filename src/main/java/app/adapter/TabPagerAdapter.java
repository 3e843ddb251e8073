/*
 * Pages a fixed list of fragments with optional titles, passing the behavior flag to
 * FragmentPagerAdapter. Page count and items come straight from the fragment list. Titles fall
 * back to an empty string when absent or too short.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        // Builds with no titles, so every page title is empty.
        this(fm, fragments, null, behavior);
    }

    @Override
    public int getCount() {
        // A null fragment list throws here. The list must be set before the pager asks for its
        // count.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Uses behavior 1 when none is given.
        this(fm, fragments, titles, 1);
    }

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Only swaps the list. The pager sees the change only after notifyDataSetChanged.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

}
