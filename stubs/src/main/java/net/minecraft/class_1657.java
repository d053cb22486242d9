// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, inventory, stats and the ammo search.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    protected float getEyeHeight() {
        return 1.62F;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    // Ammo for a ranged weapon: the off hand, the main hand, then the inventory; creative players fall back on an arrow.
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 ranged)) {
            return class_1799.EMPTY;
        }
        Predicate<class_1799> ammo = ranged.method_19268();
        for (class_1799 stack : Stream.concat(Stream.of(method_5998(class_1268.field_5810), method_5998(class_1268.field_5808)), inventory.main.stream()).toList()) {
            if (ammo.test(stack)) {
                return stack;
            }
        }
        return abilities.field_7477 ? new class_1799(class_1802.ARROW) : class_1799.EMPTY;
    }
}
