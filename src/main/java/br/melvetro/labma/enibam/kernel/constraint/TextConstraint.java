/*
 * Keeps one text object's content equal to another's, and marks the target undefined whenever the
 * source is.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelText;
import br.melvetro.labma.enibam.kernel.state.State;

public class TextConstraint extends AbstractConstraint {

    public TextConstraint( KernelText source, KernelText text ) {
		super( 1, 1 );
        this.theInput[ 0 ] = _source = source;
        this.theOutput[ 0 ] = _theText = text;
        // Running calculate here gives the target its text as soon as the constraint is built.
        this.calculate();
    }

    public void calculate() {
        if ( this.isSomeInputUndefined() ) {
			this.theOutput[ 0 ].setDefinedStatus( false );
			return;
		}
		this.theOutput[ 0 ].setDefinedStatus( true );
		_theText.setText( _source.getText());
    }

    public boolean isOk( State P ) {
        return false;
    }

	private KernelText _source;
	private KernelText _theText;
}
