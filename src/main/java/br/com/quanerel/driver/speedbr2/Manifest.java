/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package br.com.quanerel.driver.speedbr2;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="br.com.quanerel.driver.speedbr2.permission.C2D_MESSAGE";
    }
}
