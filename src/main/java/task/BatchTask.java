package task;

/**
 * Runs one step per item, one after another: prepare() sets the items, the results and the total,
 * then processItem is called for item 0; each step reports back through the controller, which
 * starts the next item or ends the batch. onComplete is called once: success after the last item (or
 * at once when total is 0), failure with the message of the first failed item.
 */
public abstract class BatchTask<I, O> {

    protected I items;
    protected O results;
    protected int total;

    private int index;
    private boolean finished;

    protected abstract void prepare();

    protected abstract void processItem(BatchController controller, int index, I items, O results);

    protected abstract void onComplete(boolean success, O results, String message);

    public void start() {
        prepare();
        index = 0;
        finished = false;
        if (total <= 0) {
            finish(true, null);
            return;
        }
        processItem(new BatchController(0), 0, items, results);
    }

    private void finish(boolean success, String message) {
        if (finished) {
            return;
        }
        finished = true;
        onComplete(success, results, message);
    }

    /** Handed to each step; only the first report of a step counts. */
    public class BatchController {

        private final int step;
        private boolean reported;

        BatchController(int step) {
            this.step = step;
        }

        public void onItemSuccess() {
            if (reported || finished) {
                return;
            }
            reported = true;
            index = step + 1;
            if (index >= total) {
                finish(true, null);
            } else {
                processItem(new BatchController(index), index, items, results);
            }
        }

        public void onItemFailure(String message) {
            if (reported || finished) {
                return;
            }
            reported = true;
            finish(false, message);
        }
    }
}
