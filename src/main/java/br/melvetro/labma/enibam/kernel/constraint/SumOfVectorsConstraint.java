/*
 * Builds the vector v so that it keeps v1's start point, while its end is v1's end shifted by v2's
 * x and y values. If either input is undefined, v is flagged undefined instead.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class SumOfVectorsConstraint extends AbstractConstraint {

    public SumOfVectorsConstraint( KernelVector v1, KernelVector v2, KernelVector v ) {
		super( 2, 1 );
        this.theInput[ 0 ] = theV1 = v1;
        this.theInput[ 1 ] = theV2 = v2;
        this.theOutput[ 0 ] = theV = v;
		this.calculate();
    }

    public void calculate() {
        if ( this.isSomeInputUndefined() ) {
			this.theOutput[ 0 ].setDefinedStatus( false );
			return;
		}
		theV1.getP1P2( _p1, _p2 );
		theV2.getXY(_v2);
		// For v1 from (0,0) to (1,2) and v2 giving (3,1), the end becomes (4,3).
		_p2.itsX += _v2.itsX;
		_p2.itsY += _v2.itsY;
		theV.setP1P2( _p1, _p2 );
		this.theOutput[ 0 ].setDefinedStatus( true );
    }

    public boolean isOk( State P ) {
        return false;
    }

	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
	private CoorSys _v2 = new CoorSys();
	private KernelVector theV1;
	private KernelVector theV2;
	private KernelVector theV;
}
