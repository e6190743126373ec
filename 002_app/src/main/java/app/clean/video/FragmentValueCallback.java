/*
 * Callback that stores a received video count on the fragment and redraws its result, but drops
 * the value once the host activity is gone or finishing.
 */
package app.clean.video;

import com.torsavio.library.common.utils.ValueCallback;

public final class FragmentValueCallback implements ValueCallback<Integer> {

  public final CleanVideoFragment fragment;

  public FragmentValueCallback(CleanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Integer o) {
    int value = ((Number)o).intValue();
    // Checking getActivity first keeps requireActivity from throwing when the fragment has been
    // detached.
    if (fragment.getActivity() == null
        || fragment.requireActivity().isFinishing()) {
      return;
    }
    fragment.videoCount = value;
    fragment.showResult(false);
  }
}
