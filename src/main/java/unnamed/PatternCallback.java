package unnamed;

/**
 * Pattern 回调接口
 * 模式绘制事件回调
 */
public interface PatternCallback {

    // 单元格添加时
    void onCellAdded();

    // 模式清除时
    void onCleared();

    // 检测完成时
    void onDetected();

    // 模式开始时
    void onStart();
}
