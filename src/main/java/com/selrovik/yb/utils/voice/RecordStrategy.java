package com.selrovik.yb.utils.voice;

/**
 * 录制操作接口
 */
public interface RecordStrategy {

    /**
     * 开始录制
     */
    void start();

    /**
     * 停止录制
     */
    void stop();

    /**
     * 准备
     */
    void ready();

    /**
     * 获取文件路径
     *
     * @return 文件路径
     */
    String getFilePath();

    /**
     * 获取音量大小
     *
     * @return 音量大小
     */
    double getAmplitude();

    /**
     * 删除刚才的录制
     */
    void deleteOldFile();
}
