/*
 * Runs a compute shader over a histogram held in a shader storage buffer. It reduces the occupied
 * bins into maximum and minimum bin indices and a scaled, PQ-linearized brightness sum. dispatch
 * sets the bin count, binds the histogram buffer to binding 0 and launches enough 16-wide work
 * groups to cover every bin.
 */
package com.huawei.hms.videoeditor.sdk.p;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;

import com.huawei.hms.videoeditor.sdk.engine.rendering.gles.GlUtil;

/**
 * Compute program that gathers brightness statistics from a histogram buffer.
 */
public class HdrHistogramProgram extends ComputeProgram {
    /**
     * In std430 the ten scalar fields take 40 bytes and gap takes another 88, so histogram starts
     * at byte 128. Each invocation handles one bin. atomicMin and atomicMax only move the stored
     * values, so the buffer's prior contents set the starting points. Worked sum: with 1024 bins,
     * param is 1023; bin 1023 maps through PQForward to 1.0 and adds 1023 per pixel, while bin 0
     * adds 0.
     */
    private static final String COMPUTE_SHADER = "#version 310 es\n" +
            "precision highp float;\n" +
            "precision highp int;\n" +
            "precision highp image2D;\n" +
            "layout(local_size_x = 16, local_size_y = 1) in;\n" +
            "layout (std430, binding = 0) buffer Data {\n" +
            "    int maximum_maxrgb_pixel_num_pq;\n" +
            "    int maximum_maxrgb_pq;\n" +
            "    int minimum_maxrgb_pq;\n" +
            "    int average_maxrgb_pq;\n" +
            "    int variance_maxrgb_pq_upper;\n" +
            "    int variance_maxrgb_pq_lower;\n" +
            "    float m_p;\n" +
            "    float m_a;\n" +
            "    float m_p_hdr;\n" +
            "    float m_a_hdr;\n" +
            "    float gap[22];\n" +
            "    int histogram[];\n" +
            "} ioData;\n" +
            "uniform int histogramSize;\n" +
            "float PQForward(float value) { // eotf\n" +
            "    const float a1 = (2610.0) / (4096.0 * 4.0);\n" +
            "    const float a2 = (2523.0 * 128.0) / 4096.0;\n" +
            "    const float b1 = (3424.0) / 4096.0;\n" +
            "    const float b2 = (2413.0 *  32.0) / 4096.0;\n" +
            "    const float b3 = (2392.0 *  32.0) / 4096.0;\n" +
            "    float tempValue = clamp(value, 0.0, 1.0);\n" +
            "    tempValue = pow(tempValue, (1.0 / a2));\n" +
            "    return (pow(max(0.0, (tempValue - b1)) / (b2 - b3 * tempValue), (1.0 / a1)));\n" +
            "}\n" +
            "void main() {\n" +
            "    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n" +
            "    int idx = uv.x;\n" +
            "    if (idx >= histogramSize) return;\n" +
            "    int pixelNum = ioData.histogram[idx];\n" +
            "    if (pixelNum > 0) {\n" +
            "        // atomicMax(ioData.maximum_maxrgb_pixel_num_pq, pixelNum); // 像素最多亮度的像素数\n" +
            "        atomicMax(ioData.maximum_maxrgb_pq, idx); // 最大亮度，非线性\n" +
            "        atomicMin(ioData.minimum_maxrgb_pq, idx); // 最小亮度，非线性 0 <= minimum_maxrgb_pq <= maximum_maxrgb_pq <= (histogramSize - 1);\n" +
            "        float param = float(histogramSize - 1);\n" +
            "        atomicAdd(ioData.average_maxrgb_pq, int(PQForward(float(idx) / param) * param * float(pixelNum) + 0.5)); // 亮度总和 * (histogramSize - 1)，线性\n" +
            "    }\n" +
            "}\n";
    private int histogramSizeLocation;

    /**
     * Instantiates a new Hdr histogram program.
     */
    public HdrHistogramProgram() {
        super(COMPUTE_SHADER);
    }

    /**
     * The program must be in use for the uniform to apply. Group count is a ceiling division: 1000
     * bins give (1000 + 15) / 16 = 63 groups, or 1008 invocations, and the shader's size check
     * stops the last 8.
     */
    public void dispatch(HistogramData histogram) {
        GLES20.glUniform1i(histogramSizeLocation, histogram.size);

        GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, histogram.bufferId);

        final int localSize = 16;
        int groupSize = (histogram.size + localSize - 1) / localSize;
        dispatchCompute(groupSize, 1, 1);
    }

    @Override
    public void queryLocations() {
        histogramSizeLocation = GLES20.glGetUniformLocation(program, "histogramSize");
        GlUtil.checkLocation(histogramSizeLocation, "histogramSize");
    }
}
