package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.util.MathVector;

import java.util.Vector;

/**
 * Класс, содержащий несколько математических 
 * моетодов для неевклидовой геометрии
 */
public class NonEuclidMath {
	/**
	 * Вычисление произведения двух комплексных чисел
	 * @param z1 Первое число
	 * @param z2 Второе число
	 * @param pz1z2 Результирующее число
	 */
	static public void ProdComplex(CoorSys z1, CoorSys z2, CoorSys pz1z2) {
		// Complex product with itsX as the real part and itsY as the imaginary part, so
		// (1+2i)(3+4i) gives -5+10i. pz1z2 must not be z1 or z2, because the next line reads itsX
		// after this line has overwritten it.
		pz1z2.itsX = z1.itsX * z2.itsX - z1.itsY * z2.itsY;
		pz1z2.itsY = z1.itsX * z2.itsY + z1.itsY * z2.itsX;
	}
	
	/**
	 * Вычисление частного двух комплексных чисел
	 * @param z1 Делимое
	 * @param z2 Делитель
	 * @param fz1z2 Результат деления
	 * @return true, если результат деления определен (не бесконечность)
	 */
	static public boolean FracComplex(CoorSys z1, CoorSys z2, CoorSys fz1z2){
		// mod2 is |z2|^2, and the quotient is z1 times the conjugate of z2, divided by mod2. A
		// divisor with mod2 below 1e-05 (modulus below about 0.0032) counts as zero, and fz1z2 is
		// then left untouched. fz1z2 must not be z1 or z2, because line 36 reads both after line
		// 35 writes.
		double mod2 = z2.itsX*z2.itsX+z2.itsY*z2.itsY;
		if (mod2 < 1e-05)
			return false;
		fz1z2.itsX = (z1.itsX * z2.itsX + z1.itsY * z2.itsY)/mod2;
		fz1z2.itsY = (z1.itsY * z2.itsX - z1.itsX * z2.itsY)/mod2;
		return true;
	}
	
	/**
	 * Вычисление двойного отношения точек z3, z4 относительно z1,z2
	 * @param z1 Точка z1
	 * @param z2 Точка z2
	 * @param z3 Точка z3
	 * @param z4 Точка z4
	 * @param cr Значение двойного отношения
	 * @return true, если двойное отношение определено
	 */
	static public boolean CrossRatio(CoorSys z1, CoorSys z2, CoorSys z3, CoorSys z4, CoorSys cr){
		// cr = ((z1-z3)/(z1-z2)) / ((z4-z3)/(z4-z2)). This fails when z2 is close to z1 or to z4,
		// or when z4 is close to z3. cr is written only by the last step, so it stays untouched on
		// any failure.
		CoorSys den = new CoorSys(), num = new CoorSys();
		if (! FracComplex(new CoorSys(z1.itsX-z3.itsX,z1.itsY-z3.itsY), new CoorSys(z1.itsX-z2.itsX,z1.itsY-z2.itsY), num))
			return false;
		if (! FracComplex(new CoorSys(z4.itsX-z3.itsX,z4.itsY-z3.itsY), new CoorSys(z4.itsX-z2.itsX,z4.itsY-z2.itsY), den))
			return false;
		if (! FracComplex(num, den, cr))
			return false;
		return true;
	}

	/**
	 * Вычисление инверсии точки в системе координат {OH,RH} на модели Пуанкаре.<br>
	 * OH - центр горизонта,измеренный в экранных единицах, RH - радиус горизонта,<br>измеренный в экранных единицах
	 * @param A Исходная точка
	 * @param OH Центр окружности, соответствующей горизонту
	 * @param RH Радиус окружности, соответствующей горизонту
	 * @param invA Точка, симметричная точке А относительно окружности горизонта 
	 * @return true, если исходная точка не совпадает с центром горизонта
	 */
	static public boolean inversePt(CoorSys A, CoorSys OH, double RH, CoorSys invA){
		// A is cloned, so invA may be the same object as A. The result is OH + RH^2/|A-OH|^2 *
		// (A-OH), e.g. OH=(0,0), RH=2, A=(1,0) gives (4,0).
		CoorSys AP =(CoorSys) A.clone();
		AP.itsX -= OH.itsX;
		AP.itsY -= OH.itsY;
		double r2 = AP.itsX*AP.itsX+AP.itsY*AP.itsY;
		if (r2 < 1e-05) 
			return false;
		double coef = RH*RH/r2;
		invA.itsX = coef * AP.itsX + OH.itsX;
		invA.itsY = coef * AP.itsY + OH.itsY;
		return true;
	}

	/**
	 * Проекция точки А, расположенной внутри единичного круга,
	 * с центром в точке O(OH) и радиусом r(RH), заданной в модели
	 * Пуанкаре, на модель Клейна
	 * @param A Точка, заданная в модели Пуанкаре
	 * @param O Центр единичной окружности
	 * @param r Радиус единичной окружности
	 */
	static public void fromPoincare2Klein(CoorSys A, CoorSys O, double r){
		// Changes A in place and needs r != 0. In the unit disk p becomes 2p/(1+|p|^2), e.g.
		// O=(0,0), r=1, A=(0.5,0): fact=1.6, giving (0.8,0). Points on the boundary stay fixed.
		A.itsX -= O.itsX;
		A.itsY -= O.itsY;
		A.itsX /= r;
		A.itsY /= r;
		double fact = 2.0 * r / (1.0 + A.itsX*A.itsX + A.itsY*A.itsY);
		A.itsX = fact*A.itsX+O.itsX;
		A.itsY = fact*A.itsY+O.itsY;
	}

	/**
	 * Проекция точки А, расположенной внутри единичного круга,
	 * с центром в точке O(OH) и радиусом r(RH), заданной в модели
	 * Клейна, на модель Пуанкаре
	 * @param A Точка, заданная в модели Клейна
	 * @param O Центр единичной окружности
	 * @param r Радиус единичной окружности
	 */
	static public void fromKlein2Poincare(CoorSys A, CoorSys O, double r){
		// The center is skipped because the formula below is 0/0 there, and the center maps to
		// itself anyway.
		if (Math.abs(A.itsX - O.itsX)+Math.abs(A.itsY - O.itsY) > 1e-05){
			A.itsX -= O.itsX;	
			A.itsY -= O.itsY;
			A.itsX /= r;
			A.itsY /= r;
			double mod2 = A.itsX*A.itsX+A.itsY*A.itsY; 
			// This inverts fromPoincare2Klein: (0.8,0) gives mod2=0.64, fact=0.4/0.64=0.625, so
			// the result is (0.5,0). A point outside the disk makes the sqrt argument negative,
			// and the result is NaN.
			double fact = r *(1.0 - Math.sqrt(1.0 - mod2)) / mod2;
			A.itsX = fact*A.itsX+O.itsX;
			A.itsY = fact*A.itsY+O.itsY;
		};
	 }

	/**
	 * Вычисление точек пересечения границы горизонта Клейновой модели и прямой,
	 * проходящей через точки A и B
	 * @see Intersection
	 * @param A Точка A
	 * @param B Точка B
	 * @param O Центр окружности, задающей границу горизонта
	 * @param R Радиус горизонта
	 * @param I1 Первая точка пересечения
	 * @param I2 Вторая точка пересечения
	 * @return true, если прямая пересекает горизонт
	 */
	static public boolean kleinLineHorizonPoints(CoorSys A, CoorSys B, CoorSys O, double R, CoorSys I1, CoorSys I2){
		// Klein lines are straight chords, so their ends on the horizon are a plain line-circle
		// intersection along A->B.
		MathVector V = new MathVector(A,B);
		return Intersection.InterLineCircle(A, V, O, R, I1, I2);
	}

	/**
	 * Вычисление точек пересечения границы горизонта Пуанкаре и прямой,
	 * проходящей через точки A и B
	 * @see Intersection
	 * @param _A Первая точка прямой
	 * @param _B Вторая точка прямой
	 * @param O Центр окружности, задающей границу горизонта
	 * @param R Радиус горизонта
	 * @param H1 Первая точка пересечения
	 * @param H2 Вторая точка пересечения
	 * @return true, если прямая пересекает горизонт
	 */
	static public boolean hypLineHorizonPoints(CoorSys _A, CoorSys _B, CoorSys O, double R, CoorSys H1, CoorSys H2){
		// Clones keep the caller's points unchanged. Boundary points are fixed by the model
		// change, so the Klein chord ends are also the ends of the Poincare arc.
		CoorSys A =(CoorSys) _A.clone();
		CoorSys B =(CoorSys) _B.clone();
		fromPoincare2Klein(A, O, R);
		fromPoincare2Klein(B, O, R);
		return kleinLineHorizonPoints(A, B, O, R, H1, H2);
	}
	
	/**
	 * Вычисление СО для гиперболической прямой, через точки
	 * А и В
	 * @see Intersection
	 * @param A Первая точка
	 * @param B Вторая точка
	 * @param O Центр окружности, задающей горизонт
	 * @param R Радиус окружности, задающей горизонт
	 * @param crhp Двойное отношение точек относительно горизонта
	 * @return true, если двойное отношение удалось вычислить
	 */
	static public boolean CrossRatio2HP(CoorSys A, CoorSys B, CoorSys O, double R, CoorSys crhp){
		// The points are passed in the order I2, A, B, I1. Swapping I1 and I2 turns the result
		// into its reciprocal.
		CoorSys I1 = new CoorSys(), I2 = new CoorSys();
		if (hypLineHorizonPoints(A, B, O, R, I1, I2)){
			CoorSys z1 = new CoorSys(I2.itsX - O.itsX, I2.itsY - O.itsY);
			CoorSys z2 = new CoorSys(A.itsX - O.itsX, A.itsY - O.itsY);
			CoorSys z3 = new CoorSys(B.itsX - O.itsX, B.itsY - O.itsY);
			CoorSys z4 = new CoorSys(I1.itsX - O.itsX, I1.itsY - O.itsY);
			if (CrossRatio(z1, z2, z3, z4, crhp))
				return true;
		}
		return false;		
	}
	
	/**
	 * Вычисление СО для прямой модели Клейна, через точки
	 * А и В
	 * @see Intersection
	 * @param A Первая точка
	 * @param B Вторая точка
	 * @param O Центр окружности, задающей горизонт
	 * @param R Радиус окружности, задающей горизонт
	 * @param crhp Двойное отношение точек относительно горизонта
	 * @return true, если двойное отношение удалось вычислить
	 */
	static public boolean CrossRatio2KP(CoorSys A, CoorSys B, CoorSys O, double R, CoorSys crhp){
		// Same as CrossRatio2HP, but A and B are already Klein points, so no model change is
		// needed.
		CoorSys I1 = new CoorSys(), I2 = new CoorSys();
		if (kleinLineHorizonPoints(A, B, O, R, I1, I2)){
			CoorSys z1 = new CoorSys(I2.itsX - O.itsX, I2.itsY - O.itsY);
			CoorSys z2 = new CoorSys(A.itsX - O.itsX, A.itsY - O.itsY);
			CoorSys z3 = new CoorSys(B.itsX - O.itsX, B.itsY - O.itsY);
			CoorSys z4 = new CoorSys(I1.itsX - O.itsX, I1.itsY - O.itsY);
			if (CrossRatio(z1, z2, z3, z4, crhp))
				return true;
		}
		return false;		
	}

	/**
	 * Вычисление евклидова центра окружности, изображающей прямую Пуанкаре
	 * через точки A и B (окружность ортогональна горизонту OH с радиусом RH)
	 * @param A Точка A
	 * @param B Точка B
	 * @param OH Центр окружности горизонта
	 * @param RH Радиус окружности горизонта
	 * @param LC Результирующая точка
	 * @return true, если построение возможно
	 */
	static public boolean poincareLineEuclidianCenter(CoorSys A, CoorSys B, CoorSys OH, double RH, CoorSys LC){
		// Every circle through A that is orthogonal to the horizon also passes through the inverse
		// of A. So the center is where the bisector of AB meets the bisector of A and invA. When
		// A, B and OH are collinear these bisectors are parallel and there is no finite center.
		CoorSys I = new CoorSys((A.itsX+B.itsX)/2.0,(A.itsY+B.itsY)/2.0);	
		MathVector V = new MathVector(A, B).orthogonal();
		CoorSys invA = new CoorSys();
		if (!inversePt(A,OH,RH,invA))
			return false;
		CoorSys J = new CoorSys((A.itsX+invA.itsX)/2.0,(A.itsY+invA.itsY)/2.0);
		MathVector U = new MathVector(J, OH).orthogonal();
		return Intersection.InterLines(I, V, J, U, LC);
	}

	/**
	 * Построение прямой АВ, как дуги окружности, проходящей через точки A, B и ортогональной границе горизонта
	 * @param A Первая точка
	 * @param B Вторая точка
	 * @param OH Центр окружности, построенной на горизонте
	 * @param RH Радиус окружности, построенной на горизонте
	 * @param pts Результирующий массив точек, задающий дугу
	 * @return true, если существует точки пересечения горизонта <br>
	 * (в противном случае построение окружности невозможно),
	 */
	static public boolean poincareLine3pts(CoorSys A, CoorSys B, CoorSys OH, double RH, Vector pts){
		CoorSys LC = new CoorSys(), I1 = new CoorSys(), I2 = new CoorSys();
		if (hypLineHorizonPoints(A, B, OH, RH, I1, I2)&&poincareLineEuclidianCenter(A, B, OH, RH, LC)) {
			// The midpoint of AB is pushed out from LC to the radius |A-LC|, which gives the arc
			// point between A and B.
			CoorSys RI = new CoorSys((A.itsX+B.itsX)/2.0-LC.itsX, (A.itsY+B.itsY)/2.0-LC.itsY);
			double coef = Math.sqrt(((A.itsX-LC.itsX)*(A.itsX-LC.itsX) + (A.itsY-LC.itsY)*(A.itsY-LC.itsY)) / (RI.itsX * RI.itsX + RI.itsY * RI.itsY));
			RI.itsX = coef * RI.itsX + LC.itsX;
			RI.itsY = coef * RI.itsY + LC.itsY;
			// The points are appended in the drawing order end, middle, end. pts is not cleared
			// first.
			pts.add(I2);
			pts.add(RI);
			pts.add(I1);
			return true;
		}
		return false;
	}

	/**
	 * Определение евклидова центра окружности Пуанкаре с центром O, проходящей через точку M
	 * @param _O Точка O
	 * @param _M Точка M
	 * @param OH Центр окружности, построенной на горизонте
	 * @param RH Радиус окружности, построенной на горизонте
	 * @param OC Результирующая точка
	 * @return true, если центр удалось вычислить
	 */
	static public boolean poincareCircleEuclidianCenter(CoorSys _O, CoorSys _M, CoorSys OH, double RH, CoorSys OC){
		CoorSys O = (CoorSys)_O.clone(),
				M = (CoorSys)_M.clone();
		// If O is at the horizon center, or M coincides with O, OC is set to O itself.
		if ((Math.abs(O.itsX-OH.itsX)+Math.abs(O.itsY-OH.itsY) < 1e-05) ||
			(Math.abs(O.itsX-M.itsX) + Math.abs(O.itsY-M.itsY) < 1e-05)) {
			OC.itsX = O.itsX;
			OC.itsY = O.itsY;
			return true;
		}
		// From here on, O and M are relative to OH, and OH is added back only when OC is written.
		O.itsX -= OH.itsX;
		O.itsY -= OH.itsY;
		M.itsX -= OH.itsX;
		M.itsY -= OH.itsY;
		if (Math.abs(O.itsX*M.itsY - O.itsY*M.itsX) < 1e-05) {
			double coef = RH*RH/(O.itsX*O.itsX+O.itsY*O.itsY);
			CoorSys I = new CoorSys((O.itsX + coef * O.itsX)/2.0,(O.itsY + coef * O.itsY)/2.0);
			double vx, vy;
			// This relies on Java's left-to-right evaluation: each (coef=d)*coef squares d. vx and
			// vy are left holding M-I.
			coef = ((coef=O.itsX-I.itsX)*coef+(coef=O.itsY-I.itsY)*coef)/((vx=M.itsX-I.itsX)*vx+(vy=M.itsY-I.itsY)*vy);
			OC.itsX = (coef*vx+vx)/2.0+I.itsX+OH.itsX;
			OC.itsY = (coef*vy+vy)/2.0+I.itsY+OH.itsY;
		}
		else {
		// OC first receives the center of the geodesic through O and M. The circle's Euclidean
		// center is then where the line through M, perpendicular to that geodesic's radius at M,
		// meets the line from OH through O.
		CoorSys I = new CoorSys((O.itsX + M.itsX)/2.0,(O.itsY + M.itsY)/2.0);	
		MathVector V = new MathVector(O,M).orthogonal();
		double coef = RH * RH / (O.itsX * O.itsX + O.itsY * O.itsY);
		CoorSys invO = new CoorSys(coef*O.itsX, coef*O.itsY);
		CoorSys J = new CoorSys((O.itsX+invO.itsX)/2.0,(O.itsY+invO.itsY)/2.0);
		MathVector U = new MathVector(O,invO).orthogonal();
		if (!Intersection.InterLines(I, V, J, U, OC))
			return false;
		V.setVector(OC, M);
		V.orthogonal();
		MathVector VO = new MathVector(O.itsX, O.itsY);
		if (!Intersection.InterLines(M, V, O, VO, OC))
			return false;
		OC.itsX += OH.itsX;
		OC.itsY += OH.itsY;
		return true;
		}
		return true;
	}

	/**
	 * Построение окружности модели Клейна по пяти точкам
	 * @see #poincareCircleEuclidianCenter(CoorSys,CoorSys,CoorSys,double,CoorSys)
	 * @param _O Центр исходной окружности
	 * @param _M Точка исходной окружности
	 * @param OH Центр граничной окружности
	 * @param RH Радиус граничной окружности
	 * @param pts Конечное множество точек, задающих результирующую окружность
	 * @return true, если центр окружности удалось построить
	 */
	static public boolean kleinCircle5Points(CoorSys _O, CoorSys _M, CoorSys OH, double RH, Vector pts){
		// The circle is built in the Poincare model, where it is a Euclidean circle. Five points
		// on it are mapped back to Klein. The inputs are cloned and stay unchanged.
		CoorSys O = (CoorSys)_O.clone(),
				M = (CoorSys)_M.clone();
		fromKlein2Poincare(O, OH, RH);
		fromKlein2Poincare(M, OH, RH);
		CoorSys OC = new CoorSys();
		if (poincareCircleEuclidianCenter(O, M, OH, RH, OC)){
			M.itsX -= OC.itsX;
			M.itsY -= OC.itsY;
			double c72 = Math.cos(1.25663706143591729538);
			double s72 = Math.sin(1.25663706143591729538);
			double x, y;
			// Each pass rotates M about OC by the same fixed angle, so the first point stored is M
			// already rotated once. pts is appended to.
			for (int i = 0; i < 5; i++){
				CoorSys MSC = new CoorSys(x = c72 * M.itsX - s72 * M.itsY, y = s72 * M.itsX + c72 * M.itsY);
				M.itsX = x;
				M.itsY = y;
				MSC.itsX += OC.itsX;
				MSC.itsY += OC.itsY;
				fromPoincare2Klein(MSC, OH, RH);
				pts.addElement(MSC);
			}
			return true;
		}
		return false;
	}

	/**
	 * Точки касания касательных, проведенных из точки P к окружности горизонта
	 * @param P Исходная точка
	 * @param OH Центр окружности горизонта
	 * @param RH Радиус окружности горизонта
	 * @param T1 Первая точка касания
	 * @param T2 Вторая точка касания
	 * @return true, если точка лежит вне окружности или на ней
	 */
	static public boolean tangentPoints(CoorSys P, CoorSys OH, double RH, CoorSys T1, CoorSys T2){
		// delta is a tolerance in the units of RH. RH within 1 of zero fails, P within 1 of the
		// horizon returns P twice, and P inside returns false with T1 and T2 untouched.
		double delta = 1.0;
		CoorSys V = new CoorSys();
		V.itsX = P.itsX - OH.itsX;
		V.itsY = P.itsY - OH.itsY;
		double dist = Math.sqrt(V.itsX*V.itsX + V.itsY*V.itsY);
		if (RH <= 0.0 + delta && RH >= 0.0 - delta)
			return false;
		if (dist > RH + delta) {
			// пересечение окружности горизонта с окружностью на отрезке OH-P как на диаметре
			V.itsX = (OH.itsX + P.itsX)/2.0;
			V.itsY = (OH.itsY + P.itsY)/2.0;
			dist = Math.sqrt((OH.itsX-V.itsX)*(OH.itsX-V.itsX) + (OH.itsY-V.itsY)*(OH.itsY-V.itsY));
			double d = Distance.getDistance(V.itsX, V.itsY, OH.itsX, OH.itsY);
			double u = (d*d + dist*dist - RH*RH)/(2.0*d);
			double v = -1.0 * Math.sqrt(dist*dist - u*u);
			double _V = Math.sqrt(dist*dist - u*u);
			double ix = V.itsX + ((OH.itsX-V.itsX)*u + (OH.itsY-V.itsY)*v)/d;
			double iy = V.itsY - ((V.itsY-OH.itsY)*u + (OH.itsX-V.itsX)*v)/d;
			double Ix = V.itsX + ((OH.itsX-V.itsX)*u + (OH.itsY-V.itsY)*_V)/d;
			double Iy = V.itsY - ((V.itsY-OH.itsY)*u + (OH.itsX-V.itsX)*_V)/d;
			T1.itsX = ix;
			T1.itsY = iy;
			T2.itsX = Ix;
			T2.itsY = Iy;
			return true;
		}
		if (RH + delta >= dist && dist >= RH - delta) {
			T1.itsX = P.itsX;
			T1.itsY = P.itsY;
			T2.itsX = P.itsX;
			T2.itsY = P.itsY;
			return true;
		}
		return false;
	}

	/**
	 * Пересечение окружности, изображающей прямую Пуанкаре через A1 и A2, с окружностью горизонта;
	 * выбирается точка, лежащая по вертикали между A1 и A2
	 * @param A1 Первая точка прямой
	 * @param A2 Вторая точка прямой
	 * @param OH Центр окружности горизонта
	 * @param RH Радиус окружности горизонта
	 * @param I Точка пересечения
	 * @return true, если такая точка найдена
	 */
	static public boolean poicareLineIntersCircleEuclidian(CoorSys A1, CoorSys A2, CoorSys OH, double RH, CoorSys I){
		CoorSys CA = new CoorSys();
		if (!poincareLineEuclidianCenter(A1, A2, OH, RH, CA))
			return false;
		double RA = Distance.getDistance(CA.itsX, CA.itsY, A1.itsX, A1.itsY);
		double d = Distance.getDistance(CA.itsX, CA.itsY, OH.itsX, OH.itsY);
		// This is a two-circle intersection: u runs along the line from CA to OH, and v runs
		// across it.
		if (d >= Math.abs(RA - RH) && d <= RA + RH) {
			double u = (d*d + RA*RA - RH*RH)/(2.0*d);
			double v = -1.0 * Math.sqrt(RA*RA - u*u);
			double V = Math.sqrt(RA*RA - u*u);
			double ix = CA.itsX + ((OH.itsX-CA.itsX)*u + (OH.itsY-CA.itsY)*v)/d;
			double iy = CA.itsY - ((CA.itsY-OH.itsY)*u + (OH.itsX-CA.itsX)*v)/d;
			double Ix = CA.itsX + ((OH.itsX-CA.itsX)*u + (OH.itsY-CA.itsY)*V)/d;
			double Iy = CA.itsY - ((CA.itsY-OH.itsY)*u + (OH.itsX-CA.itsX)*V)/d;
			// Ix/Iy is tried before ix/iy. The first one whose y lies between A1 and A2 is taken.
			if (Iy <= A1.itsY && Iy >= A2.itsY || Iy <= A2.itsY && Iy >= A1.itsY) {
				I.itsX = Ix;
				I.itsY = Iy;
				return true;
			}
			if (iy <= A1.itsY && iy >= A2.itsY || iy <= A2.itsY && iy >= A1.itsY) {
				I.itsX = ix;
				I.itsY = iy;
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Пересечение двух евклидовых окружностей (заглушка, ничего не делает)
	 * @param _O1 Центр первой окружности
	 * @param R1 Радиус первой окружности
	 * @param _O2 Центр второй окружности
	 * @param R2 Радиус второй окружности
	 * @param I1 Первая точка пересечения
	 * @param I2 Вторая точка пересечения
	 */
	static public void euclidianCirclesIntersections (CoorSys _O1, double R1, CoorSys _O2, double R2, CoorSys I1, CoorSys I2){
	}
	

	/**
	 * Пересечение окружности и прямой (заглушка, ничего не делает)
	 */
	static public void InterLineCircle(CoorSys A, CoorSys _V, CoorSys O, double R, Vector I){
	}
}
