/*
 * Chooses which activity class to start from an int stored under finish_activity in the ad config
 * preferences. A stored 0 means pick at random, and 0 is also the default when the key is absent;
 * any other value is used as is.
 */
package app.recommend;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvitor.server.ctsea.function.common.DogActivity;
import com.talvitor.server.ctsea.function.common.GoatActivity;
import com.talvitor.server.ctsea.function.common.HorseActivity;
import com.talvitor.server.ctsea.function.common.MonkeyActivity;
import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.talvitor.server.ctsea.function.common.OxActivity;
import com.talvitor.server.ctsea.function.common.PigActivity;
import com.talvitor.server.ctsea.function.common.RabbitActivity;
import com.talvitor.server.ctsea.function.common.RatActivity;
import com.talvitor.server.ctsea.function.common.RoosterActivity;
import com.talvitor.server.ctsea.function.common.SnakeActivity;
import com.talvitor.server.ctsea.function.common.TigerActivity;

import java.util.Random;

import KvStoreProvider.AdConfigManager;
import app.core.MainApp;

@StabilityInferred(
  parameters = 0
)
public final class ActivityRouter {
  public static final Class chooseActivityClass() {
    int finishActivity = ((SharedPreferences) AdConfigManager.getInstance(MainApp.appContext).getPreferences()).getInt("finish_activity", 0);
    // nextInt(12) gives 0 to 11, so realFinish is 1 to 12 with each value equally likely; because
    // 3 and 5 both map to TigerActivity, Tiger is picked 2 times in 12.
    int realFinish = finishActivity == 0 ? (new Random()).nextInt(12) + 1 : finishActivity;
    Class result = null;
    switch(realFinish) {
   case 1:
      result = RatActivity.class;
      break;
   case 2:
      result = OxActivity.class;
      break;
   case 3:
   case 5:
      result = TigerActivity.class;
      break;
   case 4:
      result = RabbitActivity.class;
      break;
   case 6:
      result = SnakeActivity.class;
      break;
   case 7:
      result = HorseActivity.class;
      break;
   case 8:
      result = GoatActivity.class;
      break;
   case 9:
      result = MonkeyActivity.class;
      break;
   case 10:
      result = RoosterActivity.class;
      break;
   case 11:
      result = DogActivity.class;
      break;
   case 12:
      result = PigActivity.class;
      break;
   // Reached only when the stored value lies outside 1 to 12, such as 13 or -1; the random path
   // never gets here.
   default:
      result = NewRecommandActivity.class;
   }

    return (Class) result;
  }
}
