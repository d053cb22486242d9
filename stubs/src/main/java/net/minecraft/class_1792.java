// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793), with the game's defaults.
package net.minecraft;

public class class_1792 {
    public final int maxDamage;
    public final class_1761 group;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
        this.group = settings.group;
    }

    public int method_7837() {
        return 0;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public static class class_1793 {
        protected int maxDamage;
        protected class_1761 group;

        public class_1793 method_7898(int maxDamage) {
            // Keeps the first nonzero value; the game's setting overwrites earlier values and also
            // sets the maximum stack size to one.
            if (this.maxDamage == 0) {
                this.maxDamage = maxDamage;
            }
            return this;
        }
    }
}
