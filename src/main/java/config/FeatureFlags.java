/*
 * Holds one global on/off switch, a static boolean that stays false until code sets it.
 */
package config;

public class FeatureFlags {
    public static boolean enabled;
}
