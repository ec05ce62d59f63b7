package br.melvetro.labma.enibam.kernel.operations;

/**
 *  Этот класс дает возможность строить плоскостную проекцию
 *  по заданным точкам. 
 */
public final class PlaneProjection {
	/**
	 * Параметрический метод для вычисления
	 * результирующей точки проекции
	 *
	 * @param ptA точка 1 для прообраза
	 * @param ptB точка 2
	 * @param ptC точка 3
	 * @param ptD точка 4
	 * @param imgA проекция точки 1
	 * @param imgB проекция точки 2
	 * @param imgC проекция точки 3
	 * @param imgD проекция точки 4
	 * @param srcPoint исходная точка
	 * @param dstPoint результирующая точка
	 *
	 * @return всегда false; результат записывается в dstPoint
	 */
	public static final boolean getPointProjected(CoorSys ptA, CoorSys ptB, CoorSys ptC, CoorSys ptD, CoorSys imgA, CoorSys imgB, CoorSys imgC, CoorSys imgD, CoorSys srcPoint, CoorSys dstPoint){
		// The columns hold A, B and C in homogeneous form. The matrices are shared statics, so
		// calls must not run concurrently.
		x.setElementAt(0, 0, ptA.itsX);
		x.setElementAt(0, 1, ptB.itsX);
		x.setElementAt(0, 2, ptC.itsX);
		x.setElementAt(1, 0, ptA.itsY);
		x.setElementAt(1, 1, ptB.itsY);
		x.setElementAt(1, 2, ptC.itsY);
		x.setElementAt(2, 0, 1.0);
		x.setElementAt(2, 1, 1.0);
		x.setElementAt(2, 2, 1.0);
		
		y.setElementAt(0, 0, imgA.itsX);
		y.setElementAt(0, 1, imgB.itsX);
		y.setElementAt(0, 2, imgC.itsX);
		y.setElementAt(1, 0, imgA.itsY);
		y.setElementAt(1, 1, imgB.itsY);
		y.setElementAt(1, 2, imgC.itsY);
		y.setElementAt(2, 0, 1.0);
		y.setElementAt(2, 1, 1.0);
		y.setElementAt(2, 2, 1.0);
		
		col_x.setElementAt(0, 0, ptD.itsX);
		col_x.setElementAt(1, 0, ptD.itsY);
		col_x.setElementAt(2, 0, 1.0);
		
		col_y.setElementAt(0, 0, imgD.itsX);
		col_y.setElementAt(1, 0, imgD.itsY);
		col_y.setElementAt(2, 0, 1.0);
		
		point.setElementAt(0, 0, srcPoint.itsX);
		point.setElementAt(1, 0, srcPoint.itsY);
		point.setElementAt(2, 0, 1.0);
				
		// If A, B, C or their images are collinear, no map exists, and dstPoint is left untouched.
		if(Math.abs(x.det())<delta || Math.abs(y.det())<delta){
			//если что-то из матриц вырождено
			return false;
		}
				
		Matrix invX = x.inverse();
		Matrix invY = y.inverse();
		// These are the weights that express D through A, B and C. A zero weight means D is
		// collinear with two of the other points.
		Matrix mulX = invX.mult(col_x);
		Matrix mulY = invY.mult(col_y);
		
		if(
				Math.abs(mulX.elementAt(0, 0))< delta
				||
				Math.abs(mulX.elementAt(1, 0))< delta
				||
				Math.abs(mulX.elementAt(2, 0))< delta
				||
				Math.abs(mulY.elementAt(0, 0))< delta
				||
				Math.abs(mulY.elementAt(1, 0))< delta
				||
				Math.abs(mulY.elementAt(2, 0))< delta
		){
			//если что-то равняется нулю
			return false;
		}
		// B = diag(mu/lambda) fixes the homogeneous scale, so T = y*B*x^-1 sends A, B, C and D
		// onto their images.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if(i==j){
					B.setElementAt(i, i,  mulY.elementAt(i, 0)/mulX.elementAt(i, 0));
				}
				else{
					B.setElementAt(i, j, 0.0);
				}
			}
		}
		
		Matrix T = (y.mult(B)).mult(x.inverse());
		
		Matrix pP = T.mult(point);
		double w = pP.elementAt(2, 0);
		// A w near zero sends the point to infinity, and dstPoint is then left untouched.
		if(Math.abs(w)<delta){
			return false;
		}
		
		double u = 	pP.elementAt(0, 0)/w; 
		double v = 	pP.elementAt(1, 0)/w;
		
		dstPoint.itsX = u;
		dstPoint.itsY = v;
		
		return false;
	}
	
	/**
	 * Параметрический метод для вычисления
	 * результирующей точки проекции.
	 * Если проекция не задана или задана неправильно, оставляет исходную
	 *
	 * @param ptA точка 1 для прообраза
	 * @param ptB точка 2
	 * @param ptC точка 3
	 * @param ptD точка 4
	 * @param imgA проекция точки 1
	 * @param imgB проекция точки 2
	 * @param imgC проекция точки 3
	 * @param imgD проекция точки 4
	 * @param srcPoint исходная и результирующая точка
	 *
	 * @return всегда false; результат записывается в srcPoint
	 */
	public static final boolean getPointProjected(CoorSys ptA, CoorSys ptB, CoorSys ptC, CoorSys ptD, CoorSys imgA, CoorSys imgB, CoorSys imgC, CoorSys imgD, CoorSys srcPoint){
		// Aliasing is safe here, because srcPoint is copied into point before dstPoint is written.
		return getPointProjected(ptA, ptB, ptC, ptD, imgA, imgB, imgC, imgD, srcPoint, srcPoint);
	}

	private static final Matrix x = new Matrix(3);
	private static final Matrix col_x = new Matrix(3, 1);
	private static final Matrix y = new Matrix(3);
	private static final Matrix col_y = new Matrix(3, 1);
	private static final double delta = 0.00001;
	
	//типа нужна, т.к. система в одородных координатах и, как следствие,
	//имеет свободу на 3-ей координанте и это свобода выражатеся через B 
	private static final Matrix B = new Matrix(3);
	private static final Matrix point = new Matrix(3, 1);
}
