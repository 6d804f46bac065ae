// Stand-in for Minecraft's Quaternion: a rotation, on JOML's quaternion.
package com.mojang.math;

import org.joml.Quaternionf;

public class Quaternion extends Quaternionf {
    public Quaternion(Vector3f axis, float degrees) {
        rotateAxis((float) Math.toRadians(degrees), axis.x, axis.y, axis.z);
    }
}
