/*
 * On each notification, recomputes one merged value from the latest values of both sources. The
 * transformation takes thisMerge's value first and liveData's second, and its result goes to
 * d1_2.h0 along with the mediator.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.assetpacks.d1_2;

import kotlin.jvm.functions.Function2;

// Combines the current values of two LiveData sources and passes the result on with the mediator.
public final class MergeObserver implements Observer {
   public final MediatorLiveData mediator;
   public final Function2 transformation;
   public final LiveData thisMerge;
   public final LiveData liveData;

   /**
    * Ignores t and reads both sources again, so whichever source fired, the pair reflects their
    * current state. A source that has never been set yields null.
    */
   @Override
   public final void onChanged(Object t) {
      MediatorLiveData mediator = this.mediator;
      Function2 transformation = this.transformation;
      LiveData thisMerge = this.thisMerge;
      LiveData liveData = this.liveData;
      a_2.r(mediator, "$mediator");
      a_2.r(transformation, "$transformation");
      a_2.r(thisMerge, "$this_merge");
      a_2.r(liveData, "$liveData");

      d1_2.h0(mediator, transformation.invoke(thisMerge.getValue(), liveData.getValue()));
   }

   public MergeObserver(MediatorLiveData mediator, Function2 transformation, LiveData thisMerge, LiveData liveData) {
      this.mediator = mediator;
      this.transformation = transformation;
      this.thisMerge = thisMerge;
      this.liveData = liveData;
   }
}
