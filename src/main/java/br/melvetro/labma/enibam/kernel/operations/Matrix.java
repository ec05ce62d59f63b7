package br.melvetro.labma.enibam.kernel.operations;

/**
 * Dense matrix of doubles indexed as elements[row][column]. Every operation except setElementAt
 * returns a new matrix, and a matrix's dimensions never change after construction.
 */
public class Matrix {
	/**
	 * Both counts are at least 1 and never both 1. elements is always nRows x nCollumns.
	 */
	private int nCollumns;
	private int nRows;

	private double[][] elements;

	public Matrix(int size) throws MatrixException {
		this(size, size);
	}

	public Matrix(int rows, int collumns) throws MatrixException {
		if ((rows >= 1) && (collumns >= 1)) {
			// Both sizes are already at least 1, so a sum below 3 means exactly 1 x 1. The
			// smallest accepted shapes are 1 x 2 and 2 x 1, and any derived matrix that would be 1
			// x 1 or empty throws here.
			if (rows + collumns < 3) {
				throw new MatrixException(
						"Erro ao tentar criar uma matriz de tamanho: " + rows
								+ " x " + collumns);
			}
			this.nRows = rows;
			this.nCollumns = collumns;
			elements = new double[rows][collumns];
		} else
			throw new MatrixException("Erro ao tentar criar uma matriz: "
					+ rows + " x " + collumns);
	}

	public Matrix(int size, double[][] elements) throws MatrixException {
		this(size, size, elements);
	}

	public Matrix(int rows, int collumns, double[][] elements)
			throws MatrixException {
		this(rows, collumns);
		// Copies value by value, so later changes to the caller's array do not reach this matrix.
		// Extra source rows or columns are ignored, and a shorter source throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < collumns; j++)
				this.elements[i][j] = elements[i][j];
	}

	/**
	 * Calcula o determinato de uma matriz 3x3 pela regra se Sarrus
	 * 
	 * @return O determinante da matriz ou Exceção se as dimensões da matriz não
	 *         são aceitas
	 * @throws MatrixException
	 */
	private double det_3x3_sarrus() throws MatrixException {
		// The three down-right diagonal products are added and the three up-right ones subtracted.
		// For [[1,2,3],[4,5,6],[7,8,10]] this gives 50+84+96-105-48-80 = -3.
		if (nCollumns == 3 && nRows == 3) {
			double add_part1 = elements[0][0] * elements[1][1]
					* elements[2][2];
			double add_part2 = elements[0][1] * elements[1][2]
					* elements[2][0];
			double add_part3 = elements[0][2] * elements[1][0]
					* elements[2][1];
			double sub_part1 = elements[0][2] * elements[1][1]
					* elements[2][0];
			double sub_part2 = elements[0][0] * elements[1][2]
					* elements[2][1];
			double sub_part3 = elements[0][1] * elements[1][0]
					* elements[2][2];
			return add_part1 + add_part2 + add_part3 - sub_part1 - sub_part2
					- sub_part3;
		} else
			throw new MatrixException(
					"Formato invalido da matriz. Matriz deve ser 3 x 3 mas é "
							+ nRows + " x " + nCollumns);
	}

	/**
	 * Calcula o determinato de uma matriz 2x2
	 * 
	 * @return O determinante da matriz ou Exceção se as dimensões da matriz não
	 *         são aceitas
	 * @throws MatrixException
	 */
	private double det_2x2() throws MatrixException {
		if (nCollumns == 2 && nRows == 2) {
			// For [[1,2],[3,4]] this gives 1*4 - 2*3 = -2.
			return elements[0][0] * elements[1][1] - elements[0][1]
					* elements[1][0];
		} else
			throw new MatrixException(
					"Formato invalido da matriz. Matriz deve ser 2 x 2 mas é "
							+ nRows + " x " + nCollumns);
	}

	/**
	 * Remove uma linha da matriz
	 * 
	 * @param rowToRemove
	 *            Índice da linha a ser removida, o índice começa em zero
	 * @return Uma nova matriz sem a linha removida (matriz original continua
	 *         inalterada)
	 * @throws MatrixException
	 *             Se o número da linha requisitada não existe
	 */
	public Matrix removeRow(int rowToRemove) throws MatrixException {
		if (rowToRemove >= 0 && rowToRemove < nRows) {
			// i_index advances only over kept rows, so removing row 1 of three copies rows 0 and 2
			// into rows 0 and 1. Removing the only row, or leaving a 1 x 1 result, makes the
			// constructor throw.
			double newElements[][] = new double[nRows - 1][nCollumns];
			int i_index = 0;
			int j_index = 0;
			for (int i = 0; i < nRows; i++) {
				if (i != rowToRemove) {
					j_index = 0;
					for (int j = 0; j < nCollumns; j++) {
						newElements[i_index][j_index++] = elements[i][j];
					}
					i_index++;
				}
			}
			return new Matrix(nRows - 1, nCollumns, newElements);
		} else
			throw new MatrixException(
					"Linha invalida da matriz. A linha requisitada foi: "
							+ rowToRemove
							+ " e a matriz tem dimensões: "
							+ nRows
							+ " x "
							+ nCollumns);
	}

	/**
	 * Remove uma coluna da matriz
	 * 
	 * @param collumnToRemove
	 *            Índice da coluna a ser removida, o índice começa em zero
	 * @return Uma nova matriz sem a coluna removida (matriz original continua
	 *         inalterada)
	 * @throws MatrixException
	 *             Se o número da coluna requisitada não existe
	 */
	public Matrix removeCollumn(int collumnToRemove) throws MatrixException {
		if (collumnToRemove >= 0 && collumnToRemove < nCollumns) {
			// j_index advances only over kept columns. The same constructor limits on the result
			// apply.
			double newElements[][] = new double[nRows][nCollumns - 1];
			int i_index = 0;
			int j_index = 0;
			for (int i = 0; i < nRows; i++) {
				j_index = 0;
				for (int j = 0; j < nCollumns; j++) {
					if (j != collumnToRemove)
						newElements[i_index][j_index++] = elements[i][j];
				}
				i_index++;
			}
			return new Matrix(nRows, nCollumns - 1, newElements);
		} else
			throw new MatrixException(
					"Colunaa invalida da matriz. A coluna requisitada foi: "
							+ collumnToRemove
							+ " e a matriz tem dimensões: "
							+ nRows
							+ " x "
							+ nCollumns);
	}

	/**
	 * @return o determinante da matriz via recursão ou Exceção se as dimensões
	 *         da matriz não são aceitas
	 * @throws MatrixException
	 */
	public double det() throws MatrixException {
		if (nRows != nCollumns)
			throw new MatrixException(
					"Formato invalido da matriz. Matriz deve ser quadrada (n x n) mas é "
							+ nRows + " x " + nCollumns);
		// 2 x 2 and 3 x 3 are the closed-form base cases. A 1 x 1 matrix cannot exist, so
		// recursion on larger sizes always ends at a 3 x 3 minor.
		if (nRows == 2)
			return det_2x2();
		else if (nRows == 3)
			return det_3x3_sarrus();

		// Expansão em cofatores pela primeira coluna
		double det = 0;
		for (int i = 0; i < nRows; i++) {
			// The sign alternates down column 0 (+ - + - for a 4 x 4). Each minor drops column 0
			// and row i, so a 4 x 4 costs four 3 x 3 evaluations, and the cost grows factorially
			// with size.
			double partn = (i % 2 == 0) ? 1 : -1;
			partn *= elements[i][0];
			partn *= removeCollumn(0).removeRow(i).det();
			det += partn;
		}
		return det;
	}

	/**
	 * Adição de uma matriz com outra
	 * 
	 * @param matrix
	 *            Matriz a ser adicionada à matriz original
	 * @return Nova matriz referente a adição (matriz original continua
	 *         inalterada)
	 * @throws MatrixException
	 *             Se a matriz a ser adicionada é de outro tipo
	 */
	public Matrix add(Matrix matrix) throws MatrixException {
		if (nCollumns == matrix.nCollumns && nRows == matrix.nRows) {
			// Starts from a copy so the original stays unchanged.
			Matrix addMatrix = new Matrix(nRows, nCollumns, elements);

			for (int i = 0; i < addMatrix.nRows; i++)
				for (int j = 0; j < addMatrix.nCollumns; j++)
					addMatrix.elements[i][j] += matrix.elements[i][j];
			return addMatrix;
		} else
			throw new MatrixException(
					"As matrizes são de tipos diferentes. A matriz 1: "
							+ nRows + " x " + nCollumns + " e a matriz 2: "
							+ matrix.nRows + " x " + matrix.nCollumns);
	}

	/**
	 * Multiplicação desta matriz por outra
	 * 
	 * @param matrix
	 *            Matriz a ser multiplicada pela matriz original
	 * @return Nova matriz referente a multiplicação (matriz original continua
	 *         inalterada)
	 * @throws MatrixException
	 *             Se a matriz não pode ser multiplicada pela matriz original
	 */
	public Matrix mult(Matrix matrix) throws MatrixException {
		if (nCollumns != matrix.nRows)
			throw new MatrixException(
					"As matrizes não podem ser multiplicadas.  A matriz 1: "
							+ nRows + " x " + nCollumns + " e a matriz 2: "
							+ matrix.nRows + " x " + matrix.nCollumns);
		// The result is nRows x matrix.nCollumns. A 1 x n times n x 1 product would be 1 x 1,
		// which the constructor rejects with a MatrixException.
		Matrix prod = new Matrix(nRows, matrix.nCollumns);
		for (int i = 0; i < prod.nRows; i++)
			for (int j = 0; j < prod.nCollumns; j++) {
				prod.elements[i][j] = 0;
				for (int k = 0; k < nCollumns; k++) {
					prod.elements[i][j] += elements[i][k]
							* matrix.elements[k][j];
				}
			}
		return prod;
	}

	/**
	 * Multiplicação desta matriz por um escálar
	 * 
	 * @param value
	 *            Constante multiplicadora
	 * @return Nova matriz referente a multiplicação da constante com a matriz
	 *         original (matriz original continua inalterada)
	 */
	public Matrix mult(double value) {
		// Copies first, so the receiver is not scaled in place.
		Matrix prod = new Matrix(nRows, nCollumns, elements);
		for (int i = 0; i < prod.nRows; i++)
			for (int j = 0; j < prod.nCollumns; j++)
				prod.elements[i][j] *= value;
		return prod;
	}

	/**
	 * Transposição desta matriz
	 * 
	 * @return nova matriz transposta (matriz original continua inalterada)
	 */
	public Matrix transpost() {
		Matrix transpost = new Matrix(nCollumns, nRows);
		for (int i = 0; i < transpost.nRows; i++)
			for (int j = 0; j < transpost.nCollumns; j++)
				transpost.elements[i][j] = elements[j][i];
		return transpost;
	}

	/**
	 * Cria uma nova matriz nula (matriz de elementso zero)
	 * 
	 * @param rows
	 *            Número de linhas
	 * @param collumns
	 *            Número de colunas
	 * @return Nova matriz nula
	 * @throws MatrixException
	 *             Se a matriz não pode ser criada pelo programa
	 */
	public static Matrix nullMatrix(int rows, int collumns)
			throws MatrixException {
		return new Matrix(rows, collumns);
	}

	/**
	 * Cria uma nova matriz identidade de um tamanho
	 * 
	 * @param size
	 *            Tamanho da matriz, o mesmo para número de linhas e de colunas
	 * @return Nova matriz identidade
	 */
	public static Matrix identity(int size) {
		// identity(1) or a non-positive size throws MatrixException from the constructor, even
		// without a throws clause.
		Matrix identity = new Matrix(size);
		for (int i = 0; i < size; i++)
			for (int j = 0; j < size; j++)
				identity.elements[i][j] = (i == j) ? 1 : 0;
		return identity;
	}

	/**
	 * Calcula a inversa da matriz 3x3
	 * 
	 * @return Matriz inversa da matriz original (matriz original continua
	 *         inalterada) ou Exceção se a matriz não é 3x3
	 * @throws MatrixException
	 */
	private Matrix inverse_3x3() throws MatrixException {
		if (nCollumns == 3 && nRows == 3) {
			Matrix result = new Matrix(3);
			result.elements[0][0] = (elements[1][1] * elements[2][2])
					- (elements[1][2] * elements[2][1]);
			result.elements[0][1] = (-(elements[0][1] * elements[2][2]))
					+ (elements[0][2] * elements[2][1]);
			result.elements[0][2] = (elements[0][1] * elements[1][2])
					- (elements[0][2] * elements[1][1]);
			result.elements[1][0] = (-(elements[1][0] * elements[2][2]))
					+ (elements[1][2] * elements[2][0]);
			result.elements[1][1] = (elements[0][0] * elements[2][2])
					- (elements[0][2] * elements[2][0]);
			result.elements[1][2] = (-(elements[0][0] * elements[1][2]))
					+ (elements[1][0] * elements[0][2]);
			result.elements[2][0] = (elements[1][0] * elements[2][1])
					- (elements[1][1] * elements[2][0]);
			result.elements[2][1] = (-(elements[0][0] * elements[2][1]))
					+ (elements[0][1] * elements[2][0]);
			result.elements[2][2] = (elements[0][0] * elements[1][1])
					- (elements[1][0] * elements[0][1]);
			return result.mult(1 / det_3x3_sarrus());
		}
		throw new MatrixException("Erro: Matrix precisa ser do tipo: 3 x 3");
	}

	/**
	 * Calcula a inversa desta matriz
	 * 
	 * @return Inversa da matriz original
	 * @throws MatrixException
	 *             Se a dimensão atual da matriz não é de uma matriz 3x3
	 */
	public Matrix inverse() throws MatrixException {
		if (nCollumns != 3 && nRows != 3)
			throw new MatrixException(
					"Erro: Atualmente esta biblioteca apenas suporta matrizes do tipo 3 x 3. A matriz era do tipo: "
							+ nRows + " x " + nCollumns);
		// inverse_3x3 itself rejects any shape other than 3 x 3.
		return inverse_3x3();
	}

	/**
	 * Retorna o número de linhas
	 * 
	 * @return Número de linhas
	 */
	public int getNumberOfRows() {
		return nRows;
	}

	/**
	 * Retorna o número de colunas
	 * 
	 * @return Número de colunas
	 */
	public int getNumberOfCollumns() {
		return nCollumns;
	}

	/**
	 * Obtem um elemento da matriz
	 * 
	 * @param rows
	 *            Número da linha requerida, começando em zero (0)
	 * @param collumns
	 *            Número da coluna requerida, começando em zero (0)
	 * @return O elemento solicitado
	 * @throws MatrixException
	 *             Se os números de linha ou coluna inserido não são suportados
	 *             pela matriz
	 */
	public double elementAt(int rows, int collumns) throws MatrixException {
		// Indexes are zero-based. Out-of-range indexes raise MatrixException instead of
		// ArrayIndexOutOfBoundsException.
		if (rows >= 0 && rows < nRows && collumns >= 0 && collumns < nCollumns)
			return elements[rows][collumns];
		else
			throw new MatrixException("Elemento inválido. A matriz é do tipo: "
					+ nRows + " x " + nCollumns + ". Elemento: " + rows + " x "
					+ collumns);
	}

	/**
	 * Define um elemento da matriz
	 * 
	 * @param rows
	 *            Número da linha requerida, começando em zero (0)
	 * @param collumns
	 *            Número da coluna requerida, começando em zero (0)
	 * @param value
	 *            Novo valor do elemento
	 * @throws MatrixException
	 *             Se os números de linha ou coluna inserido não são suportados
	 *             pela matriz
	 */
	public void setElementAt(int rows, int collumns, double value)
			throws MatrixException {
		if (rows >= 0 && rows < nRows && collumns >= 0 && collumns < nCollumns)
			elements[rows][collumns] = value;
		else
			throw new MatrixException("Elemento inválido. A matriz é do tipo: "
					+ nRows + " x " + nCollumns);
	}

	/**
	 * Converte a matrix para String
	 * 
	 * @return Matriz em forma de string
	 */
	public String toString() {
		String matrix = "";
		for (int i = 0; i < nRows; i++) {
			// Row labels start at 1 while indexes start at 0, and rows are joined with no
			// separator, e.g. "Linha 1: [1.0, 2.0]Linha 2: [3.0, 4.0]".
			matrix += "Linha " + (i + 1) + ": [";
			for (int j = 0; j < nCollumns; j++) {
				matrix += elements[i][j];
				if (j < nCollumns - 1)
					matrix += ", ";
			}
			matrix += "]";
		}
		return matrix;
	}

	public boolean equals(Object obj) {
		if (obj instanceof Matrix) {
			Matrix matrix = (Matrix) obj;
			// Elements are compared exactly. Any NaN element makes a matrix unequal to itself, and
			// 0.0 equals -0.0.
			if (nRows == matrix.nRows && nCollumns == matrix.nCollumns) {
				for (int i = 0; i < nRows; i++)
					for (int j = 0; j < nCollumns; j++)
						if (elements[i][j] != matrix.elements[i][j])
							return false;
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		int hash = 31 * nRows + nCollumns;
		for (int i = 0; i < nRows; i++)
			for (int j = 0; j < nCollumns; j++) {
				// Adding 0.0 turns -0.0 into 0.0, matching equals.
				long bits = Double.doubleToLongBits(elements[i][j] + 0.0);
				hash = 31 * hash + (int) (bits ^ (bits >>> 32));
			}
		return hash;
	}
}
