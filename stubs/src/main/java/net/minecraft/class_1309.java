// Stand-in for Minecraft's LivingEntity (class_1309): health, equipment, protection and item use.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public float health = 20.0F;
    public class_1297 attacking;
    private class_1799 activeItem = class_1799.EMPTY;
    private int itemUseTimeLeft;
    private class_1268 activeHand = class_1268.field_5808;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.EMPTY;
    }

    public class_5819 method_6051() {
        return random;
    }

    public boolean method_5863() {
        return !method_31481();
    }

    public void method_6114(class_1297 target) {
        attacking = target;
    }

    // The break animation goes to clients, and the stand-in has none to tell.
    public void method_20236(class_1268 hand) {
    }

    // Armour protection enchantments cut the damage by 4% a point, up to 20 points.
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) {
            return false;
        }
        if (!source.method_5538()) {
            List<class_1799> armor = Stream.of(class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169).map(this::getEquippedStack).toList();
            amount *= 1.0F - Math.min(Math.max(class_1890.getProtectionAmount(armor, source), 0), 20) / 25.0F;
        }
        // The game also applies armour points, a short invulnerability after each hit and death
        // handling; here damage only lowers health, never below zero.
        health = Math.max(0, health - amount);
        return true;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItem = stack;
            itemUseTimeLeft = stack.method_7935();
            activeHand = hand;
        }
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_5773() {
        super.method_5773();
        if (method_6115()) {
            // The game also runs the item's per-tick use hook and can finish the use when the
            // count reaches zero; here the count only drops.
            itemUseTimeLeft--;
        }
    }

    // Lets go of the item in use, which then acts on the ticks left.
    public void stopUsingItem() {
        class_1799 stack = activeItem;
        activeItem = class_1799.EMPTY;
        if (!stack.method_7960()) {
            stack.method_7909().method_7840(stack, field_6002, this, itemUseTimeLeft);
        }
        itemUseTimeLeft = 0;
    }
}
