package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelAngle;

/**
 * Этот класс дает возможность строить
 * поворот точки относительно конечной точки
 */
public final class Rotation {
	/**
	 * Получить результирующую точку, полученную поворотом вокруг данной
	 * 
	 * @param center центр вращения
	 * @param angle угол поворота
	 * @param point исходная точка
	 * @param image результирующая точка
	 */
	public static final void getPointRotation(CoorSys center, KernelAngle angle, CoorSys point, CoorSys image) {
		// Math.cos takes radians, so getAngle is treated as radians. Example: center (0,0), angle
		// pi/2, point (1,0) gives (0,1).
		double theta = angle.getAngle();
		double Vx = point.itsX - center.itsX;
		double Vy = point.itsY - center.itsY;
		// image must not be point, because the next line reads point.itsX after this write. Use
		// the two-argument form for in-place rotation.
		image.itsX = (center.itsX + (Vx * Math.cos(theta) -  Vy * Math.sin(theta)));
		image.itsY = (center.itsY + (Vy * Math.cos(theta) + Vx * Math.sin(theta)));
	}

	/**
	 * Получить результирующую точку, полученную поворотом вокруг данной
	 * 
	 * @param center центр вращения
	 * @param angle угол поворота
	 * @param point исходная и результирующая точка
	 */
	public static final void getPointRotation(CoorSys center, KernelAngle angle, CoorSys point) {
		double theta = angle.getAngle();
		// Vx and Vy are saved first, so overwriting point is safe.
		double Vx = point.itsX - center.itsX;
		double Vy = point.itsY - center.itsY;
		point.itsX = (center.itsX + (Vx * Math.cos(theta) -  Vy * Math.sin(theta)));
		point.itsY = (center.itsY + (Vy * Math.cos(theta) + Vx * Math.sin(theta)));
	}
	
	/**
	 * Направление вращения (не используется)
	 */
	private static final boolean hour = true;
}
