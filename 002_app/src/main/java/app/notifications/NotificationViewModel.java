/*
 * ViewModel with an untyped list and map; items starts null while entries starts empty, and the
 * constructor posts true to a LiveData it keeps no reference to.
 */
package app.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationViewModel extends ViewModel {

  public ArrayList items;
  public HashMap entries = new HashMap();

  public NotificationViewModel() {
    new MutableLiveData().postValue(true);
  }

  @Override
  public final void onCleared() {
    super.onCleared();
  }
}
