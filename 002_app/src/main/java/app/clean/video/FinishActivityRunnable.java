/*
 * Runnable that finishes the activity hosting the given fragment; requireActivity throws if the
 * fragment is no longer attached when this runs.
 */
package app.clean.video;

public final class FinishActivityRunnable implements Runnable {

  public final CleanVideoFragment fragment;

  public FinishActivityRunnable(CleanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.requireActivity().finish();
  }
}
