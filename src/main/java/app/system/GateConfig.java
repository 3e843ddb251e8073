package app.system;

/**
 * Options of a device gate check. PolicyManager applies its default checks when none is given.
 */
public class GateConfig {
}
