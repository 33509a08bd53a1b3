/*
 * Compiles a shader pair that samples an external OES texture, transforming positions by an MVP
 * matrix and texture coordinates by a texture matrix. After the base program links, queryLocations
 * caches the attribute and uniform locations, and setMatrices uploads both matrices into them. The
 * position and texture-coordinate locations are exposed so callers can bind vertex data.
 */
package com.huawei.hms.videoeditor.sdk.p;

import android.opengl.GLES20;

import com.huawei.hms.videoeditor.sdk.engine.rendering.gles.GlUtil;

/**
 * Program that draws an external OES texture.
 */
public class ExternalTextureProgram extends GlProgram {
    private static final String VERTEX_SHADER = "" +
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    /**
     * samplerExternalOES needs the GL_OES_EGL_image_external extension, which this shader declares
     * as required.
     */
    private static final String FRAGMENT_SHADER = ("" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision highp float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES " + "sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n");
    /**
     * All four locations stay at 0 until queryLocations fills them.
     */
    private int positionLocation;
    private int texCoordLocation;
    private int mvpMatrixLocation;
    private int texMatrixLocation;

    public ExternalTextureProgram() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * Each array needs 16 floats from index 0, read column-major since transpose is false.
     * glUniform targets the program currently in use, so this program must be current and
     * queryLocations must already have run.
     */
    public void setMatrices(float[] mvpMat, float[] texMat) {
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMat, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMat, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
    }

    @Override
    public void queryLocations() {
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        GlUtil.checkLocation(positionLocation, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GlUtil.checkLocation(texCoordLocation, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        GlUtil.checkLocation(mvpMatrixLocation, "uMVPMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        GlUtil.checkLocation(texMatrixLocation, "uTexMatrix");
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }
}
