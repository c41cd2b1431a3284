/*
 * Spins a view one full turn about its vertical axis in 800 ms, slowing near the end; initialize
 * stores the view's centre, and each frame's rotation pivots on it.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class AwardRotateAnimation extends Animation{

	Camera camera=new Camera();
	int centerX,centerY;

	/* 初始化宽高*/
	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight){
		super.initialize(width,height,parentWidth,parentHeight);
		centerX=width/2;
		centerY=height/2;
		setDuration(800);
		setInterpolator(new DecelerateInterpolator());
	}

	/** 获取Camera,设置旋转的角度
	 *  设置Matrix，把旋转点移到视图中心，实现绕Y轴旋转
	 */
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t){
		final Matrix matrix=t.getMatrix();
		camera.save();
		camera.rotateY(interpolatedTime*360); // 沿Y轴进行旋转
		camera.getMatrix(matrix);
		// The camera turns about the top-left origin, so a 200x100 view is shifted by (-100,-50)
		// before the rotation and by (100,50) after it, which makes it pivot on its centre.
		matrix.preTranslate(-centerX, -centerY); // 以中心为旋转点
		matrix.postTranslate(centerX, centerY);  //	重新移动
		camera.restore();
	}
}
