/*
 * A timer task that moves a WheelView's scroll offset by a shrinking step on each run. Each run
 * adds a tenth of the remaining velocity to the offset and posts 1000 to redraw. It stops when
 * speed falls to 1 or a wheel without looping reaches an end. Stopping posts 3000, which
 * WheelHandler turns into onItemSelected.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    private final WheelView wheelView;
    private int velocity = Integer.MAX_VALUE;
    private int step = 0;
    private int initialVelocity;

    public FlingTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, when velocity is loaded from the constructor
        // argument.
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // The step is a truncated tenth of velocity, at least 1 in size; from 50 the steps go 5,
        // 4, 4, 3, then 1 per run once velocity drops below 10.
        step = (int) (velocity * 0.1F);

        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        // 不是循环模式
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // The bounds place the first item at top and the last at bottom relative to
            // initPosition, for example -80 and 80 for initPosition 2, itemHeight 40 and 5 items.
            // Reaching either undoes the step before stopping.
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }

        wheelView.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }
}
