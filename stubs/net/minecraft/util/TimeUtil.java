// Stand-in for Minecraft's TimeUtil: a range of seconds as a range of ticks.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return new UniformInt(minSeconds * 20, maxSeconds * 20);
    }
}
