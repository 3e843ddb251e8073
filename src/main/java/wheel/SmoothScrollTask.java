/*
 * A timer task that scrolls a WheelView from a velocity, losing 20 units of speed per run. Each
 * run subtracts a hundredth of the speed from the offset and posts 1000 to redraw. Once speed is
 * at most 20 it posts 2000, so WheelHandler starts smoothScroll with FLING.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    private final WheelView wheelView;
    private final float initialVelocity;
    private float velocity = Integer.MAX_VALUE;

    public SmoothScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // A float sentinel marks the first run. The starting speed is clamped to plus or minus
            // 2000, so a 5000 fling starts at 2000 and moves for 99 runs before stopping.
            velocity = Math.abs(initialVelocity) > 2000F ? (initialVelocity > 0.0F ? 2000F : -2000F) : initialVelocity;
        }

        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Truncation makes dy 0 for speeds under 100, so the last runs only lose speed without
        // moving.
        int dy = (int) ((velocity) / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - dy);

        // 不是循环模式
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that bound becomes the offset from before this
            // run's dy. When moving toward that end, the check below snaps back there and sets
            // speed to 40 or -40. The decrement then leaves 20 or -20, which ends the task on the
            // next run.
            if ((double) wheelView.getTotalScrollY() - itemHeight * 0.25D < (double) top) {
                top = wheelView.getTotalScrollY() + dy;
            } else if ((double) wheelView.getTotalScrollY() + itemHeight * 0.25D > (double) bottom) {
                bottom = wheelView.getTotalScrollY() + dy;
            }

            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40.0F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40.0F;
            }
        }

        if (velocity < 0.0F) {
            velocity += 20.0F;
        } else {
            velocity -= 20.0F;
        }

        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
