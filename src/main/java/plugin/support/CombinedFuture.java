/*
 * Combines a list of futures into one future of their values, in input order. The constructor
 * gives values one null slot per input. It then adds a listener to each input that runs a
 * DispatchRunnable carrying this object, the input's index and the input, on the given executor.
 * Every ListenableFuture method forwards to allFuture. A direct listener on allFuture nulls values
 * as soon as it is done, whether it completed or was cancelled.
 */
package plugin.support;

import futures.CallbackFuture;
import futures.CompleterHandle;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The future of the values of a list of input futures, in input order. Each input stores its value
 * through a DispatchRunnable (state 0); the last one to finish completes the whole with a copy.
 */
public final class CombinedFuture implements ListenableFuture<List<Object>> {

  /**
   * Starts at the number of inputs; for example, three inputs give 3.
   */
  public final AtomicInteger remaining;
  /**
   * Not final because it is set to null once allFuture is done, so any code writing a slot must
   * allow for it being gone.
   */
  public ArrayList<Object> values;
  public final CallbackFuture<List<Object>> allFuture;
  public final boolean allMustSucceed;
  public final CompleterHandle completer;

  public CombinedFuture(List<? extends ListenableFuture<?>> inputs, boolean allMustSucceed, Executor executor) {
    this.allMustSucceed = allMustSucceed;
    this.remaining = new AtomicInteger(inputs.size());
    this.values = new ArrayList<>(inputs.size());
    this.allFuture = new CallbackFuture<>();
    this.completer = new CompleterHandle(allFuture);

    // Once the whole is done, by the last input or early, the values are dropped.
    allFuture.addListener(() -> values = null, Runnable::run);

    // An empty input list completes at once with a fresh empty list. The copy is taken before set
    // runs the listener that nulls values, so the copy never sees null.
    if (inputs.isEmpty()) {
      completer.set(new ArrayList<Object>(values));
      return;
    }
    // One slot per index is filled in advance, so each input can set its own position whatever
    // order the inputs finish in.
    for (int i = 0; i < inputs.size(); i++) {
      values.add(null);
    }
    for (int i = 0; i < inputs.size(); i++) {
      ListenableFuture<?> input = inputs.get(i);
      // With a direct executor and an input that is already done, the listener runs inside this
      // loop, before later inputs have their listeners.
      input.addListener(new DispatchRunnable(this, i, input), executor);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Only the combined future is cancelled; this code leaves the inputs running.
    return allFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    allFuture.addListener(listener, executor);
  }

  @Override
  public boolean isCancelled() {
    return allFuture.isCancelled();
  }

  @Override
  public boolean isDone() {
    return allFuture.isDone();
  }

  @Override
  public List<Object> get() throws InterruptedException, ExecutionException {
    return allFuture.get();
  }

  @Override
  public List<Object> get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return allFuture.get(timeout, unit);
  }
}
