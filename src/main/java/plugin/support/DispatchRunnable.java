/*
 * Runs one of several deferred actions, chosen by `state`, which each constructor sets. In state 0
 * it takes one finished input future, stores its value in the shared `CombinedFuture`, and
 * completes the combined result when the shared countdown reaches zero. In state 3 it tells a
 * snapshot list of `InitCallback`s about success or failure. States 1 and 2 read an activity's
 * permission results and a `ResultHolder` value. The fields `target`, `index` and `payload` are
 * set by the constructor and mean something different in each state. Many state-0 instances can
 * share one `CombinedFuture`, and they coordinate only through its `AtomicInteger`.
 */
package plugin.support;

import android.app.Activity;
import android.content.pm.PackageManager;

import tasks.FetchTask;

import checks.Preconditions;

import results.ResultHolder;

import com.google.common.util.concurrent.ListenableFuture;

import init.InitCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {

  /**
   * Picks the branch in `run()`: 0 is a combined-future input, 1 is the permission check, 2 is a
   * fetch result, and 3 goes to the default branch that dispatches callbacks. The field is public
   * and not final.
   */
  public int state;

  /**
   * Holds a `CombinedFuture` in state 0, an `Activity` in state 1, a `FetchTask` in state 2, and a
   * `Throwable` or null in state 3.
   */
  public final Object target;
  /**
   * Holds this input's slot in `values` in state 0, an id in state 2, and a flag in state 3, where
   * 1 means initialized.
   */
  public final int index;
  /**
   * Holds a `ListenableFuture` in state 0, a `String[]` of permissions in state 1, a
   * `ResultHolder` in state 2, and a `List<InitCallback>` in state 3.
   */
  public final Object payload;

  public DispatchRunnable(int index, ArrayList<InitCallback> initCallbacks) {

    // The argument order is swapped compared with the list constructor, and a null error is
    // passed. The object ends up in state 3 with a copy of the list.
    this(initCallbacks, index, null);
  }

  @Override
  public final void run() {

    switch (state) {
      case 0:
        {
          CombinedFuture combined = (CombinedFuture) target;
          ListenableFuture future = (ListenableFuture) payload;

          AtomicInteger remaining = combined.remaining;
          ArrayList values = combined.values;
          Future<?> allFuture = combined.allFuture;

          boolean done = allFuture.isDone();
          boolean allMustSucceed = combined.allMustSucceed;

          // If the combined future is already done or its `values` list is gone, this input's
          // outcome is ignored. The only thing left to run is the state check on `allMustSucceed`.
          if (done || values == null) {
            Preconditions.checkState("Future was done before all dependencies completed", allMustSucceed);
          } else {
            try {
              // The input must already be done before its value is read. If it was cancelled or
              // failed, that shows up as one of the exceptions caught below.
              Preconditions.checkState("Tried to set value from future which is not done", future.isDone());
              Object value = FutureValues.getDone(future);
              // Each input writes only its own slot `index`, so concurrent runs never write the
              // same position.
              values.set(index, value);
            } catch (CancellationException e) {
              // Cancel the combined future as well.
              if (allMustSucceed) {
                // When `allMustSucceed` is false, a failed input is skipped and its slot keeps
                // whatever it held before.
                combined.cancel(false);
              }
            } catch (ExecutionException e) {
              if (allMustSucceed) {
                // The cause is unwrapped from the `ExecutionException`, so the combined result
                // fails with the input's own exception.
                combined.completer.setException(e.getCause());
              }
            } catch (RuntimeException e) {
              if (allMustSucceed) {
                combined.completer.setException(e);
              }
            } catch (Error e) {
              // An `Error` fails the combined result even when `allMustSucceed` is false.
              combined.completer.setException(e);
            } finally {
              // This runs after every outcome, so each input is counted exactly once. Because
              // `decrementAndGet` is atomic, exactly one run sees zero. For example, if
              // `remaining` is 3, the third input to finish gets 0 and publishes the result.
              int decrement = remaining.decrementAndGet();

              Preconditions.checkState("Less than 0 remaining futures", decrement >= 0);
              if (decrement == 0) {
                List<Object> copy = combined.values;
                if (copy != null) {
                  // A new `ArrayList` is published, so the completed list is separate from the
                  // shared `values` list.
                  combined.completer.set(
                          new ArrayList<Object>(copy));
                } else {
                  // If `values` was cleared before the countdown ended, the combined future must
                  // already be done.
                  Preconditions.checkState(null, allFuture.isDone());
                }
              }
            }
          }
          break;
        }

      case 1:
        {
          String[] permissions = (String[]) payload;
          // `grantResults[i]` holds the package manager's answer for `permissions[i]`, in the same
          // order.
          int[] grantResults = new int[permissions.length];
          Activity activity = (Activity) target;
          PackageManager packageManager = activity.getPackageManager();
          String packageName = activity.getPackageName();
          int permissionCount = permissions.length;

          for (int i = 0; i < permissionCount; ++i) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
          }

          PluginHelpers.checkNullActivity(activity);
          throw null;
        }

      case 2:
        {
          Object value = ((ResultHolder) payload).value;
          break;
        }

      default:
        {
          List<InitCallback> callbacks = (List<InitCallback>) payload;
          int total = callbacks.size();

          // An `index` of 1 calls `onInitialized` on every callback in list order. Any other value
          // calls `onFailed`. The `Throwable` in `target` is not passed to either.
          switch (index) {
            case 1:
              for (int i = 0; i < total; i++) {
                callbacks.get(i).onInitialized();
              }
              break;
            default:
              for (int i = 0; i < total; i++) {
                callbacks.get(i).onFailed();
              }
              break;
          }
          break;
        }
    }
  }

  public DispatchRunnable(CombinedFuture combined, int idx, ListenableFuture future) {
    this.state = 0;
    this.target = combined;
    this.index = idx;
    this.payload = future;
  }

  /**
   * Stores a `FetchTask` and its `ResultHolder` for state 2, with the id kept in `index`.
   */
  public DispatchRunnable(FetchTask task, ResultHolder result, int id) {
    this.state = 2;
    this.target = task;
    this.payload = result;
    this.index = id;
  }

  public DispatchRunnable(List<InitCallback> callbacks, int flag, Throwable error) {
    this.state = 3;
    Preconditions.checkNotNull(callbacks, "initCallbacks cannot be null");
    // The list is copied, so later changes to the caller's list do not change who gets notified.
    this.payload = new ArrayList<InitCallback>(callbacks);
    this.index = flag;
    this.target = error;
  }

  public DispatchRunnable(InitCallback callback, int flag) {
    this.state = 3;
    Preconditions.checkNotNull(callback, "initCallback cannot be null");
    // The single callback is wrapped in a one-element list so `run()` treats it like the list
    // case. No `Throwable` is kept.
    this.payload = new ArrayList<InitCallback>(Arrays.asList(callback));
    this.index = flag;
    this.target = null;
  }
}
