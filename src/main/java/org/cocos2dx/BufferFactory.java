package org.cocos2dx;

import okio.Buffer;

public class BufferFactory implements ByteSinkFactory {
    public static final int MIN_BUFFER_SIZE = 4096;   // 4KB
    public static final int MAX_BUFFER_SIZE = 1048576; // 1MB

    @Override
    public ByteSink createBuffer(int requestedSize) {
        // 使用 max 和 min 将 size 限制在合理范围内
        int size = Math.min(MAX_BUFFER_SIZE, Math.max(MIN_BUFFER_SIZE, requestedSize));
        return new BufferByteSink(new Buffer(), size);
    }
}
