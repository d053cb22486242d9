// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>();

    public void method_7378(class_1799 stack) {
        // Clears every matching main slot here; the game clears only the first match and also
        // searches armour and off hand.
        main.replaceAll(slot -> slot == stack ? class_1799.EMPTY : slot);
    }
}
