package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelVector;

/**
 * Этот класс дает возможность строить
 * перемещения точки относительно вектора
 */
public final class Translation {
	 
	/**
	 * Получить результирующую точку после перемещения на данный вектор
	 * @param vector вектор смещения
	 * @param point исходная точка, перемещение которой нужно построить
	 * @param image результирующая точка после перемещения
	 */
	public static final void getPointTranslated(KernelVector vector, CoorSys point, CoorSys image) {
		// image may be point, because each coordinate is read just before its own write.
		image.itsX = point.itsX + vector.getX();
		image.itsY = point.itsY + vector.getY();
	}
	
	/**
	 * Получить результирующую точку после перемещения на данный вектор
	 * @param vector вектор смещения
	 * @param point точка, перемещение которой нужно построить
	 */
	public static final void getPointTranslated(KernelVector vector, CoorSys point) {
		// The point is moved in place, and the vector is left unchanged.
		point.itsX += vector.getX();
		point.itsY += vector.getY();
	}
}
