package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One RecycledViewPool for the app lists that show the same item layouts, so a list can take item
 * views another list has let go of. Lists must use it from the main thread.
 */
public class SharedViewPool {

    private static RecyclerView.RecycledViewPool pool;

    public static RecyclerView.RecycledViewPool get() {
        if (pool == null) {
            pool = new RecyclerView.RecycledViewPool();
        }
        return pool;
    }
}
