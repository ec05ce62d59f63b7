package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;

/**
 * Этот класс дает возможность строить
 * ортогональную проекцию на прямую
 */
public final class Projection {
	/**
	 * Построение ортогональной проекции на прямую
	 *
	 * @param p точка, ортогональная проекция которой будет найдена (и изменена)
	 * @param r прямая, на которую проецируется точка
	 */
	public static final void getProjection(CoorSys p, KernelGenericLine r) {
		double p1 = p.itsX;
		double p2 = p.itsY;
		double a = r.getA();
		double b = r.getB();
		double c = r.getC();
		// The line is a*x+b*y+c=0, and a=b=0 is not allowed. Example: x=2 (a=1, b=0, c=-2) with
		// p=(5,3) gives (2,3).
		double k = 1/(a*a+b*b);
				
		p.itsX =  k*(b*b*p1-b*a*p2-c*a);
		p.itsY = k*(-a*b*p1+a*a*p2-c*b);
	}

}
