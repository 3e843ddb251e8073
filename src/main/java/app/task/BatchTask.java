package app.task;

/**
 * Runs one step per item, one after another: prepare() sets the input, the output and the total,
 * then processItem is called for item 0; each step reports back through the controller, which
 * starts the next item or ends the batch. onFinish is called once: success after the last item (or
 * at once when total is 0), failure with the message of the first failed item.
 */
public abstract class BatchTask<I, O> {

    protected I input;
    protected O output;
    protected int total;

    private int index;
    private boolean finished;

    protected abstract void prepare();

    protected abstract void processItem(BatchController controller, int index, I input, O output);

    protected abstract void onFinish(boolean success, O output, String message);

    public void start() {
        prepare();
        index = 0;
        finished = false;
        if (total <= 0) {
            finish(true, null);
            return;
        }
        processItem(new BatchController(0), 0, input, output);
    }

    private void finish(boolean success, String message) {
        if (finished) {
            return;
        }
        finished = true;
        onFinish(success, output, message);
    }

    /** Handed to each step; only the first report of a step counts. */
    public class BatchController {

        private final int step;
        private boolean reported;

        BatchController(int step) {
            this.step = step;
        }

        public void next() {
            if (reported || finished) {
                return;
            }
            reported = true;
            index = step + 1;
            if (index >= total) {
                finish(true, null);
            } else {
                processItem(new BatchController(index), index, input, output);
            }
        }

        public void fail(String message) {
            if (reported || finished) {
                return;
            }
            reported = true;
            finish(false, message);
        }
    }
}
