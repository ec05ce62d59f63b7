package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;

/**
 * Этот класс дает возможность строить
 * отображение точки относительно прямой
 */
public final class Reflection {
	/**
	 * Получить точку, отраженную относительно данной прямой
	 * @param point исходная точка
	 * @param mirror прямая
	 * @param image результирующая точка
	 */
	public static final void getPointReflection(CoorSys point, KernelGenericLine mirror, CoorSys image) {
		double a = mirror.getA();
		double b = mirror.getB();
		double c = mirror.getC();
		
		// The mirror's direction is turned 90 degrees, and the sign of a*x+b*y+c chooses which of
		// the two normals is used.
		double Vx = mirror.getX2() - mirror.getX1();
		double Vy = mirror.getY2() - mirror.getY1();
		
		if (a * point.itsX + b * point.itsY + c < 0) {
			double tmp = Vx;
			Vx = Vy;
			Vy = -tmp;
		} else {
			double tmp = Vx;
			Vx = -Vy;
			Vy = tmp;
		}
				
		// tmp is the distance to the line, and the point moves twice that along the unit normal. A
		// point on the line maps to itself. image may be point, because each coordinate is read
		// before its own write.
		double tmp = Math.abs((a * point.itsX + b * point.itsY + c) / Math.sqrt(a * a + b * b));
		double module = Math.sqrt(Vx * Vx + Vy * Vy);
		
		Vx *= (tmp / module) * 2;
		Vy *= (tmp / module) * 2;
		
		image.itsX = point.itsX + Vx;
		image.itsY = point.itsY + Vy;
	}
	
	/**
	 * Получить точку, отраженную относительно данной прямой
	 * @param point исходная и результирующая точка
	 * @param mirror прямая
	 */
	public static final void getPointReflection(CoorSys point, KernelGenericLine mirror) {
		// Same as the three-argument form, but point is updated in place.
		double a = mirror.getA();
		double b = mirror.getB();
		double c = mirror.getC();
		
		double Vx = mirror.getX2() - mirror.getX1();
		double Vy = mirror.getY2() - mirror.getY1();
		
		if (a * point.itsX + b * point.itsY + c < 0) {
			double tmp = Vx;
			Vx = Vy;
			Vy = -tmp;
		} else {
			double tmp = Vx;
			Vx = -Vy;
			Vy = tmp;
		}
				
		double tmp = Math.abs((a * point.itsX + b * point.itsY + c) / Math.sqrt(a * a + b * b));
		double module = Math.sqrt(Vx * Vx + Vy * Vy);
		
		Vx *= (tmp / module) * 2;
		Vy *= (tmp / module) * 2;
		
		point.itsX += Vx;
		point.itsY += Vy;
	}
}
