package app.clean.ui;

public interface IndexListener {

   /**
    * Carries the total along with the index; onIndexChanged carries only the index.
    */
   void onRangeChanged(int index, int total);

   void onIndexChanged(int index);
}
