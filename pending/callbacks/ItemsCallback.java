package callbacks;

import java.util.ArrayList;

import media.MediaItem;

public interface ItemsCallback {
   void onItems(MediaItem item, ArrayList items);
}
