/*
 * Enumerates three display modes: Correct, Animate and Wrong, declared in that order.
 */
package unnamed;

/**
 * 显示模式枚举
 */
public enum DisplayMode {
    Correct,
    Animate,
    Wrong
}
