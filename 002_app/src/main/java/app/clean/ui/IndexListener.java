package app.clean.ui;

public interface IndexListener {

   /**
    * Carries the item index along with the group index; onIndexChanged carries only the group.
    */
   void onCheckedChanged(int groupIndex, int itemIndex);

   void onIndexChanged(int index);
}
