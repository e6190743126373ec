/*
 * ViewModel with a private constructor whose one shared instance is INSTANCE, created when the
 * class loads.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SingletonViewModel extends ViewModel {

  public static final SingletonViewModel INSTANCE = new SingletonViewModel();

  private SingletonViewModel() {
  }
}
